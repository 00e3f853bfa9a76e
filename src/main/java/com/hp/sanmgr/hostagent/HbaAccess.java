/*
 * Remote interface, registered under COMPONENT_NAME, that reports an HBA count, library names as
 * one String, HBA and LUN WWN data as raw byte arrays, a suggested timeout and component status.
 */
package com.hp.sanmgr.hostagent;

import com.hp.jcore.framework.StatusContainer;

public interface HbaAccess extends java.rmi.Remote {
  
public static final String COMPONENT_NAME = "HbaGateway";
  
public int getNumHBA()
  throws java.rmi.RemoteException;

public String listLibraries()
  throws java.rmi.RemoteException;

public byte[] getHBAInfo()
  throws java.rmi.RemoteException;

public byte[] getLunWWN()
  throws java.rmi.RemoteException;

public long getSuggestedTimeout()
  throws java.rmi.RemoteException;
  
 public StatusContainer getComponentStatus(boolean flag)
  throws java.rmi.RemoteException;  
  
}
