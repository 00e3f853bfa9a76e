/*
 * The library's example: a management program's calls on the host agent's components, looked up
 * in its RMI registry. Run against the built classes:
 *   java -cp target/classes examples/HostAgentClient.java [host] [port]
 */
import com.hp.jcore.framework.ComponentStatusIF;
import com.hp.sanmgr.hostagent.HostDiscovery;

import java.nio.charset.StandardCharsets;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;

public class HostAgentClient
{
  public static void main(String[] args)
    throws Exception
  {
    String host = args.length > 0 ? args[0] : "localhost";
    int port = args.length > 1 ? Integer.parseInt(args[1]) : Registry.REGISTRY_PORT;
    Registry registry = LocateRegistry.getRegistry(host, port);

    HostDiscovery dial = (HostDiscovery)registry.lookup(HostDiscovery.COMPONENT_NAME);
    System.out.println("proxy: " + dial.getClass().getName());
    System.out.println("DialRunning: " + dial.DialRunning());
    System.out.println("version: " + dial.getVersion());
    String lastIOChange = dial.getLastIOChange();
    System.out.println("last IO change: " + lastIOChange);
    System.out.println("host data:\n" + new String(dial.getHostData(), StandardCharsets.UTF_8));
    System.out.println("compressed host data: " + dial.getCompressedHostData().length + " bytes");
    ComponentStatusIF status = (ComponentStatusIF)dial;
    System.out.println("status: " + status.getComponentStatus(true));
    System.out.println("suggested timeout: " + status.getSuggestedTimeout() + " ms");
    dial.scanNow(false);
    System.out.println("after scanNow: hasChangedSince(" + lastIOChange + "): "
      + dial.hasChangedSince(lastIOChange) + ", DialRunning: " + dial.DialRunning());
  }
}
