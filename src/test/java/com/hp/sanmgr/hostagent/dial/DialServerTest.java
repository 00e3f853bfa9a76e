/*
 * Each test builds a fresh DialServer over a one-line host file in its own temporary directory and
 * calls it only through the stub RMI produces. The tests cover host data plain and gzipped, when a
 * scan makes a new change token, the timers and status, and failure after unexport. Each server is
 * unexported after its test.
 */
package com.hp.sanmgr.hostagent.dial;

import static org.junit.jupiter.api.Assertions.*;

import com.hp.jcore.framework.ComponentStatusIF;
import com.hp.sanmgr.hostagent.HostDiscovery;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;
import java.rmi.server.RemoteObject;
import java.rmi.server.UnicastRemoteObject;
import java.util.zip.GZIPInputStream;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Calls the stand-in Dial server through DialServer_Stub, as RMI hands it out. */
class DialServerTest
{
  @TempDir
  Path dir;
  Path hostFile;
  DialServer server;
  HostDiscovery dial;

  @BeforeEach
  void export() throws Exception
  {
    hostFile = write("hba 20:00:00:00:00:00:00:01 FC2G\n");
    server = new DialServer(hostFile.toString());
    // The constructor exports the server and runs a forced scan, so a token and host data exist
    // before the first call.
    dial = (HostDiscovery)RemoteObject.toStub(server);
    assertInstanceOf(DialServer_Stub.class, dial);
  }

  @AfterEach
  void unexport()
  {
    try
    {
      // Forced, so it unexports even with calls in progress; a server that its test already
      // unexported throws NoSuchObjectException, which is ignored.
      UnicastRemoteObject.unexportObject(server, true);
    }
    catch (NoSuchObjectException alreadyUnexported)
    {
    }
  }

  Path write(String text) throws Exception
  {
    // Always writes the same host.txt, so later writes replace the file the server scans.
    return Files.writeString(dir.resolve("host.txt"), text);
  }

  static String text(byte[] bytes)
  {
    return new String(bytes, StandardCharsets.UTF_8);
  }

  @Test
  void hostDataIsTheFilesBytesPlainAndCompressed() throws Exception
  {
    byte[] bytes = Files.readAllBytes(hostFile);
    assertArrayEquals(bytes, dial.getHostData());
    byte[] compressed = dial.getCompressedHostData();
    try (GZIPInputStream in = new GZIPInputStream(new ByteArrayInputStream(compressed)))
    {
      assertArrayEquals(bytes, in.readAllBytes());
    }
    assertTrue(dial.DialRunning());
  }

  @Test
  void scanMakesANewTokenOnlyWhenTheFileChangesOrWhenForced() throws Exception
  {
    String first = dial.getLastIOChange();
    dial.scanNow(false);
    assertEquals(first, dial.getLastIOChange());
    assertFalse(dial.hasChangedSince(first));

    write("hba 20:00:00:00:00:00:00:02 FC4G\n");
    dial.scanNow(false);
    assertTrue(dial.hasChangedSince(first));
    assertEquals("hba 20:00:00:00:00:00:00:02 FC4G\n", text(dial.getHostData()));

    String second = dial.getLastIOChange();
    // A forced scan changes the token even for the same bytes; the token's counter part differs
    // even when two scans fall in one millisecond.
    dial.scanNow(true);
    assertTrue(dial.hasChangedSince(second));

    String third = dial.getLastIOChange();
    Files.delete(hostFile);
    // The read fails, so Dial counts as not running, while the last data and token stay.
    dial.scanNow(false);
    assertFalse(dial.DialRunning());
    assertEquals(third, dial.getLastIOChange());
    assertEquals("hba 20:00:00:00:00:00:00:02 FC4G\n", text(dial.getHostData()));
  }

  @Test
  void timersAndStatus() throws Exception
  {
    ComponentStatusIF status = (ComponentStatusIF)dial;
    dial.changeStatusTime(1234);
    assertEquals(1234, status.getSuggestedTimeout());
    String text = status.getComponentStatus(true).toString();
    // The text is the name, a colon, then the status line, rebuilt because the flag is true.
    assertTrue(text.startsWith("Dial_IfServer: Dial running"), text);

    // A refused interval leaves the old scan timer going: it still sees the file change.
    String first = dial.getLastIOChange();
    dial.changeScanTime(20);
    // Timer refuses a period of 0 before the old task is cancelled, so the 20 ms scan timer keeps
    // running.
    assertThrows(IllegalArgumentException.class, () -> dial.changeScanTime(0));
    write("hba 20:00:00:00:00:00:00:03 FC8G\n");
    // Polls up to 250 times at 20 ms, about 5 seconds, for the timer's unforced scan to see the
    // new bytes.
    for (int i = 0; i < 250 && !dial.hasChangedSince(first); i++)
      Thread.sleep(20);
    assertTrue(dial.hasChangedSince(first));
  }

  @Test
  void callsFailOnceTheServerIsUnexported() throws Exception
  {
    UnicastRemoteObject.unexportObject(server, true);
    assertThrows(RemoteException.class, dial::DialRunning);
  }
}
