/*
 * Stand-in for the host agent's SCSI gateway. The disks are the host, which these machines lack:
 * each lun line of the host description file, read again at each open, is a plain stand-in disk
 * that answers INQUIRY from its vendor and product and refuses every other command.
 */
package com.hp.sanmgr.hostagent;

import com.hp.jcore.framework.StatusContainer;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;
import java.util.function.ToIntFunction;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ScsiGateway
  extends UnicastRemoteObject
  implements JibAccess
{
  private static final long serialVersionUID = 1L;
  private static final int INQUIRY = 0x12;
  private static final int GOOD = 0;
  private static final int CHECK_CONDITION = 2;
  private static final int MAX_BUFFER_SIZE = 65536;
  /** Device names of the form c<bus>t<target>d<lun>. */
  private static final Pattern ADDRESS = Pattern.compile("c(\\d+)t(\\d+)d(\\d+)");

  private final Path hostFile;
  private final AtomicInteger handles = new AtomicInteger();
  private final Map<Integer, Disk> open = new ConcurrentHashMap<>();

  /** An open stand-in disk, with what its last command left. */
  private static class Disk
  {
    final String device;
    final String vendor;
    final String product;
    byte[] data = new byte[0];
    byte[] sense = new byte[0];
    int lastError = GOOD;

    Disk(String[] lun)
    {
      device = lun[2];
      vendor = lun[3];
      product = lun[4];
    }

    int address(int group)
    {
      Matcher m = ADDRESS.matcher(device);
      return m.matches() ? Integer.parseInt(m.group(group)) : -1;
    }
  }

  public ScsiGateway(String hostFile)
    throws RemoteException
  {
    this.hostFile = Paths.get(hostFile);
  }

  public int open(String device)
    throws RemoteException
  {
    for (String[] lun : HostAgent.devices(hostFile, "lun", 5))
    {
      if (lun[2].equals(device))
      {
        int handle = handles.incrementAndGet();
        open.put(handle, new Disk(lun));
        return handle;
      }
    }
    return -1;
  }

  public String getFilename(int handle)
  {
    return value(handle, disk -> disk.device);
  }

  public int scsi(int handle, byte[] scsi_cmd, int scsi_cmd_len,
      int dir, byte[] in_out_data, int in_out_data_len, int scsi_timeout)
  {
    Disk disk = open.get(handle);
    if (disk == null)
      return -1;
    if (scsi_cmd_len > 0 && (scsi_cmd[0] & 0xff) == INQUIRY)
    {
      // Standard inquiry data: peripheral device type 0 (disk), response data format 2,
      // additional length 31, then vendor and product identification, space-padded.
      byte[] inquiry = new byte[36];
      Arrays.fill(inquiry, 8, 32, (byte)' ');
      inquiry[3] = 2;
      inquiry[4] = 31;
      put(inquiry, 8, 8, disk.vendor);
      put(inquiry, 16, 16, disk.product);
      disk.data = Arrays.copyOf(inquiry, Math.min(inquiry.length, in_out_data_len));
      disk.sense = new byte[0];
      return GOOD;
    }
    // Fixed-format sense data: ILLEGAL REQUEST, invalid command operation code.
    byte[] sense = new byte[18];
    sense[0] = 0x70;
    sense[2] = 5;
    sense[7] = 10;
    sense[12] = 0x20;
    disk.data = new byte[0];
    disk.sense = sense;
    disk.lastError = CHECK_CONDITION;
    return CHECK_CONDITION;
  }

  private static void put(byte[] to, int offset, int length, String text)
  {
    byte[] bytes = text.getBytes(StandardCharsets.US_ASCII);
    System.arraycopy(bytes, 0, to, offset, Math.min(length, bytes.length));
  }

  /** What an open handle's disk gives, or null for an unknown handle. */
  private <T> T value(int handle, Function<Disk, T> of)
  {
    Disk disk = open.get(handle);
    return disk == null ? null : of.apply(disk);
  }

  /** What an open handle's disk gives, or -1 for an unknown handle. */
  private int number(int handle, ToIntFunction<Disk> of)
  {
    Disk disk = open.get(handle);
    return disk == null ? -1 : of.applyAsInt(disk);
  }

  public byte[] getSenseBytes(int handle)
  {
    return value(handle, disk -> disk.sense);
  }

  public int getSenseBytesLength(int handle)
  {
    return number(handle, disk -> disk.sense.length);
  }

  public byte[] getDataBytes(int handle)
  {
    return value(handle, disk -> disk.data);
  }

  public int getDataBytesLength(int handle)
  {
    return number(handle, disk -> disk.data.length);
  }

  public int getLastError(int handle)
  {
    return number(handle, disk -> disk.lastError);
  }

  public String getLastErrorText(int handle)
  {
    return value(handle,
      disk -> disk.lastError == CHECK_CONDITION ? "CHECK CONDITION: ILLEGAL REQUEST" : "");
  }

  public int close(int handle)
  {
    return open.remove(handle) == null ? -1 : 0;
  }

  public String getVersion()
  {
    return HostAgent.VERSION;
  }

  public int getMaxBufferSize(int handle)
  {
    return MAX_BUFFER_SIZE;
  }

  public int getBusId(int handle)
  {
    return number(handle, disk -> disk.address(1));
  }

  public int getTargetId(int handle)
  {
    return number(handle, disk -> disk.address(2));
  }

  public int getLunId(int handle)
  {
    return number(handle, disk -> disk.address(3));
  }

  public String getHostType()
  {
    return System.getProperty("os.name");
  }

  public String ping()
  {
    return COMPONENT_NAME;
  }

  public long getSuggestedTimeout()
  {
    return HostAgent.SUGGESTED_TIMEOUT;
  }

  public StatusContainer getComponentStatus(boolean flag)
    throws RemoteException
  {
    int luns = HostAgent.devices(hostFile, "lun", 5).size();
    return new StatusContainer(COMPONENT_NAME, "sees " + luns + " LUNs, " + open.size() + " open");
  }
}
