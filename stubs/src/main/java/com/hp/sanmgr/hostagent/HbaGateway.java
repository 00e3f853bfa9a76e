/*
 * Stand-in for the host agent's HBA gateway. The HBAs are the host, which these machines lack:
 * this one reports the hba, library and lun lines of the host description file, read again at
 * each call.
 */
package com.hp.sanmgr.hostagent;

import com.hp.jcore.framework.StatusContainer;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.stream.Collectors;

public class HbaGateway
  extends UnicastRemoteObject
  implements HbaAccess
{
  private static final long serialVersionUID = 1L;

  private final Path hostFile;

  public HbaGateway(String hostFile)
    throws RemoteException
  {
    this.hostFile = Paths.get(hostFile);
  }

  public int getNumHBA()
    throws RemoteException
  {
    return HostAgent.devices(hostFile, "hba", 3).size();
  }

  public String listLibraries()
    throws RemoteException
  {
    return HostAgent.column(hostFile, "library", 1);
  }

  public byte[] getHBAInfo()
    throws RemoteException
  {
    return HostAgent.devices(hostFile, "hba", 3).stream()
      .map(words -> String.join(" ", words) + "\n")
      .collect(Collectors.joining())
      .getBytes(StandardCharsets.UTF_8);
  }

  public byte[] getLunWWN()
    throws RemoteException
  {
    return HostAgent.column(hostFile, "lun", 1).getBytes(StandardCharsets.UTF_8);
  }

  public long getSuggestedTimeout()
  {
    return HostAgent.SUGGESTED_TIMEOUT;
  }

  public StatusContainer getComponentStatus(boolean flag)
    throws RemoteException
  {
    return new StatusContainer(COMPONENT_NAME, "sees " + getNumHBA() + " HBAs");
  }
}
