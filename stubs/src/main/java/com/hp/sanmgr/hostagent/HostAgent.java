/*
 * Stand-in for the host agent's start. The agent is the host, which these machines lack: this one
 * serves its components from a host description file (stubs/host.txt) in an RMI registry.
 */
package com.hp.sanmgr.hostagent;

import com.hp.sanmgr.hostagent.dial.DialServer;

import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;

public class HostAgent
{
  public static final String VERSION = "stand-in 1.0";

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
  }
}
