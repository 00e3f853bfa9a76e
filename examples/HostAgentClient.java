/*
 * The library's example: a management program's calls on the host agent's components, looked up
 * in its RMI registry. Run against the built classes:
 *   java -cp target/classes examples/HostAgentClient.java [host] [port] [device]
 */
import com.hp.jcore.framework.ComponentStatusIF;
import com.hp.sanmgr.hostagent.HbaAccess;
import com.hp.sanmgr.hostagent.HostDiscovery;
import com.hp.sanmgr.hostagent.JibAccess;

import java.nio.charset.StandardCharsets;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;

/**
 * Arguments are optional and positional (host, registry port, device name); a missing one falls
 * back to the default on its line.
 */
public class HostAgentClient
{
  public static void main(String[] args)
    throws Exception
  {
    String host = args.length > 0 ? args[0] : "localhost";
    int port = args.length > 1 ? Integer.parseInt(args[1]) : Registry.REGISTRY_PORT;
    String device = args.length > 2 ? args[2] : "c0t1d0";
    Registry registry = LocateRegistry.getRegistry(host, port);

    // The name looked up must match the one the agent bound the component under, and the object
    // returned is a client-side proxy whose calls run on the agent.
    HostDiscovery dial = (HostDiscovery)registry.lookup(HostDiscovery.COMPONENT_NAME);
    System.out.println("proxy: " + dial.getClass().getName());
    System.out.println("DialRunning: " + dial.DialRunning());
    System.out.println("version: " + dial.getVersion());
    // Kept so that the change check after scanNow compares against the token from before the scan.
    String lastIOChange = dial.getLastIOChange();
    System.out.println("last IO change: " + lastIOChange);
    System.out.println("host data:\n" + new String(dial.getHostData(), StandardCharsets.UTF_8));
    System.out.println("compressed host data: " + dial.getCompressedHostData().length + " bytes");
    // The same proxy answers the component status calls because the remote object implements both
    // interfaces.
    ComponentStatusIF component = (ComponentStatusIF)dial;
    System.out.println("status: " + component.getComponentStatus(true));
    System.out.println("suggested timeout: " + component.getSuggestedTimeout() + " ms");
    // An unforced scan makes a new token only if the bytes it reads differ from the last scan's,
    // so the check below can print false.
    dial.scanNow(false);
    System.out.println("after scanNow: hasChangedSince(" + lastIOChange + "): "
      + dial.hasChangedSince(lastIOChange) + ", DialRunning: " + dial.DialRunning());

    HbaAccess hba = (HbaAccess)registry.lookup(HbaAccess.COMPONENT_NAME);
    System.out.println("HBAs: " + hba.getNumHBA());
    System.out.print("libraries:\n" + hba.listLibraries());
    System.out.print("HBA info:\n" + new String(hba.getHBAInfo(), StandardCharsets.UTF_8));
    System.out.print("LUN WWNs:\n" + new String(hba.getLunWWN(), StandardCharsets.UTF_8));

    JibAccess scsi = (JibAccess)registry.lookup(JibAccess.COMPONENT_NAME);
    // A negative handle means the agent has no such device; every later call needs a handle from
    // open.
    int handle = scsi.open(device);
    if (handle < 0)
    {
      System.out.println("open refused " + device + " (" + handle + ")");
      return;
    }
    System.out.println(device + ": bus " + scsi.getBusId(handle) + ", target "
      + scsi.getTargetId(handle) + ", LUN " + scsi.getLunId(handle));
    // This is a six-byte INQUIRY: operation code 0x12 with 36 in byte 4 as the allocation length,
    // matching the 36-byte buffer.
    byte[] inquiry = { 0x12, 0, 0, 0, 36, 0 };
    int status = scsi.scsi(handle, inquiry, inquiry.length, JibAccess.IO_READ,
      new byte[36], 36, 10);
    byte[] data = scsi.getDataBytes(handle);
    // Inquiry data holds the vendor in bytes 8 to 15 and the product in bytes 16 to 31,
    // space-padded, hence the trim.
    System.out.println("INQUIRY status " + status + ": vendor "
      + new String(data, 8, 8, StandardCharsets.US_ASCII).trim() + ", product "
      + new String(data, 16, 16, StandardCharsets.US_ASCII).trim());
    scsi.close(handle);
  }
}
