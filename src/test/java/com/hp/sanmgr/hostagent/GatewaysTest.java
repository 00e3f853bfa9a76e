/*
 * Binds the agent's components into a registry on a free local port over a temporary host file.
 * Lookups go through a separate client-side registry reference, so every call crosses RMI. The
 * registry and components are made once and shared by all tests, and each SCSI test opens its own
 * handle, so test order does not matter.
 */
package com.hp.sanmgr.hostagent;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Calls the stand-in gateways as RMI hands them out from a registry bound as HostAgent does. */
class GatewaysTest
{
  @TempDir
  static Path dir;
  static Registry served;
  static Registry registry;

  @BeforeAll
  static void bind() throws Exception
  {
    // The comment line is skipped because its first word is no kind. The three hba lines and the
    // one lun line for c2t3d4 give the counts and the device checked below.
    Path hostFile = Files.writeString(dir.resolve("host.txt"), "# test host\n"
      + "library libtest.so\n"
      + "hba 20:00:00:00:00:00:00:01 FC2G\n"
      + "hba 20:00:00:00:00:00:00:02 FC2G\n"
      + "hba 20:00:00:00:00:00:00:03 FC4G\n"
      + "lun 60:00:00:00:00:00:00:01 c2t3d4 ACME SLOW-DISK\n");
    int port;
    // Port 0 lets the system pick a free port, and the socket is closed so that the registry can
    // take it.
    try (ServerSocket socket = new ServerSocket(0))
    {
      port = socket.getLocalPort();
    }
    served = LocateRegistry.createRegistry(port);
    HostAgent.bind(served, hostFile.toString());
    registry = LocateRegistry.getRegistry("localhost", port);
  }

  @AfterAll
  static void unbind() throws Exception
  {
    UnicastRemoteObject.unexportObject(served, true);
  }

  @Test
  void hbaAccessReportsTheFilesHbasAndLunWwns() throws Exception
  {
    HbaAccess hba = (HbaAccess)registry.lookup(HbaAccess.COMPONENT_NAME);
    assertTrue(Proxy.isProxyClass(hba.getClass()));
    assertEquals(3, hba.getNumHBA());
    assertEquals("60:00:00:00:00:00:00:01\n", new String(hba.getLunWWN(), StandardCharsets.UTF_8));
  }

  @Test
  void jibAccessAnswersInquiryForADeviceOfTheFile() throws Exception
  {
    JibAccess scsi = (JibAccess)registry.lookup(JibAccess.COMPONENT_NAME);
    int handle = scsi.open("c2t3d4");
    assertTrue(handle > 0);
    assertEquals(3, scsi.getTargetId(handle));
    byte[] inquiry = { 0x12, 0, 0, 0, 36, 0 };
    // Opcode 0x12 gives status 0 and 36 data bytes, the smaller of the 36 built and the 36
    // requested.
    assertEquals(0, scsi.scsi(handle, inquiry, 6, JibAccess.IO_READ, new byte[36], 36, 10));
    byte[] data = scsi.getDataBytes(handle);
    assertEquals(36, scsi.getDataBytesLength(handle));
    // Bytes 8 to 31 are ACME padded with spaces to 8, then SLOW-DISK padded to 16.
    assertEquals("ACME    SLOW-DISK       ", new String(data, 8, 24, StandardCharsets.US_ASCII));
    assertEquals(0, scsi.getLastError(handle));
  }

  @Test
  void jibAccessRefusesUnknownDevicesCommandsAndHandles() throws Exception
  {
    JibAccess scsi = (JibAccess)registry.lookup(JibAccess.COMPONENT_NAME);
    assertEquals(-1, scsi.open("c0t0d0"));

    int handle = scsi.open("c2t3d4");
    byte[] readCapacity = { 0x25, 0, 0, 0, 0, 0, 0, 0, 0, 0 };
    // Any opcode other than INQUIRY, here 0x25, gives CHECK CONDITION (2) with fixed-format sense:
    // 0x70 in byte 0, sense key 5 in byte 2 and code 0x20 in byte 12.
    assertEquals(2, scsi.scsi(handle, readCapacity, 10, JibAccess.IO_READ, new byte[8], 8, 10));
    byte[] sense = scsi.getSenseBytes(handle);
    assertEquals(0x70, sense[0]);
    assertEquals(5, sense[2]);
    assertEquals(0x20, sense[12]);
    assertEquals(2, scsi.getLastError(handle));
    assertFalse(scsi.getLastErrorText(handle).isEmpty());

    // Close removes the handle, so a second close, or a command on that handle, finds nothing and
    // gives -1.
    assertEquals(0, scsi.close(handle));
    assertEquals(-1, scsi.close(handle));
    byte[] inquiry = { 0x12, 0, 0, 0, 36, 0 };
    assertEquals(-1, scsi.scsi(handle, inquiry, 6, JibAccess.IO_READ, new byte[36], 36, 10));
  }
}
