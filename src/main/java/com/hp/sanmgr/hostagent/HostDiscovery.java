/*
 * Remote interface, implemented on the client side by DialServer_Stub, for reading host data as
 * plain or compressed byte arrays, comparing against a change marker string, triggering scan and
 * status passes and setting their intervals as int values.
 */
package com.hp.sanmgr.hostagent;

public interface HostDiscovery extends java.rmi.Remote{

public boolean DialRunning()
  throws java.rmi.RemoteException;
  
public byte[] getHostData()
  throws java.rmi.RemoteException;
  
public String getLastIOChange()
  throws java.rmi.RemoteException;

public static final String COMPONENT_NAME = "Dial_IfServer";

public String getVersion()
  throws java.rmi.RemoteException;

public boolean hasChangedSince(String lastIOChange)
  throws java.rmi.RemoteException;

public void scanNow(boolean forceRegenerate)
  throws java.rmi.RemoteException;

public void statusNow(boolean forceRegenerate)
  throws java.rmi.RemoteException;
  
public void changeStatusTime(int timeMS)
  throws java.rmi.RemoteException;

public void changeScanTime(int timeMS)
  throws java.rmi.RemoteException;

public byte[] getCompressedHostData()
  throws java.rmi.RemoteException;
}
