/*
 * Stand-in for the host agent's start. The agent is the host, which these machines lack: this one
 * serves its components from a host description file (stubs/host.txt) in an RMI registry.
 */
package com.hp.sanmgr.hostagent;

import com.hp.sanmgr.hostagent.dial.DialServer;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.util.List;
import java.util.stream.Collectors;

public class HostAgent
{
  public static final String VERSION = "stand-in 1.0";
  public static final long SUGGESTED_TIMEOUT = 30000;

  /**
   * Takes a port and a host file, defaults 1099 and stubs/host.txt, and keeps running.
   */
  public static void main(String[] args)
    throws Exception
  {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : Registry.REGISTRY_PORT;
    String hostFile = args.length > 1 ? args[1] : "stubs/host.txt";
    Registry registry = LocateRegistry.createRegistry(port);
    bind(registry, hostFile);
    System.out.println("Host agent serving " + hostFile + " in the RMI registry on port " + port);
    Thread.currentThread().join();
  }

  public static void bind(Registry registry, String hostFile)
    throws RemoteException
  {
    registry.rebind(HostDiscovery.COMPONENT_NAME, new DialServer(hostFile));
    registry.rebind(HbaAccess.COMPONENT_NAME, new HbaGateway(hostFile));
    registry.rebind(JibAccess.COMPONENT_NAME, new ScsiGateway(hostFile));
  }

  /**
   * The host file's lines of one kind (their first word), read again at each call, split into
   * their words; the last of count words takes the rest of the line.
   */
  static List<String[]> devices(Path hostFile, String kind, int count)
    throws RemoteException
  {
    try
    {
      return Files.readAllLines(hostFile).stream()
        .map(line -> line.trim().split("\\s+", count))
        .filter(words -> words[0].equals(kind))
        .collect(Collectors.toList());
    }
    catch (IOException e)
    {
      throw new RemoteException("cannot read host file " + hostFile, e);
    }
  }

  /** The word at index of each line of a kind, one a line. */
  static String column(Path hostFile, String kind, int index)
    throws RemoteException
  {
    return devices(hostFile, kind, index + 2).stream()
      .map(words -> words[index] + "\n")
      .collect(Collectors.joining());
  }
}
