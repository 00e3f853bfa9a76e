/*
 * Stand-in for the framework's component status interface, which no registry serves. It declares
 * only what DialServer_Stub resolves on it.
 */
package com.hp.jcore.framework;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface ComponentStatusIF extends Remote
{
  public StatusContainer getComponentStatus(boolean flag)
    throws RemoteException;

  public long getSuggestedTimeout()
    throws RemoteException;
}
