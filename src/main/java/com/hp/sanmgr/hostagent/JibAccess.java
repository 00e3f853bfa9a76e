/*
 * Remote interface, registered under COMPONENT_NAME, for sending SCSI commands through an int
 * handle. open returns a handle for a device name, and the per-device calls, including scsi, close
 * and the sense, data and error getters, take that handle. scsi receives the command bytes and a
 * data buffer, each with an explicit length, plus a direction code and a timeout. The remaining
 * calls report version, host type, reachability and component status without a handle.
 */
package com.hp.sanmgr.hostagent;

import com.hp.jcore.framework.StatusContainer;

public interface JibAccess extends java.rmi.Remote
{
  
  public static final String COMPONENT_NAME = "ScsiGateway";  
  /**
   * Direction codes of the kind scsi takes in its dir argument.
   */
  public static final int IO_WRITE = 0;
  public static final int IO_READ = 1;
  public static final int IO_NO_DATA = 2;
  
  public int open(String device)
    throws java.rmi.RemoteException;

  public String getFilename(int handle)
    throws java.rmi.RemoteException;

  public int scsi(int handle, byte[] scsi_cmd, int scsi_cmd_len,
      int dir, byte[] in_out_data, int in_out_data_len, int scsi_timeout)
    throws java.rmi.RemoteException;

  public byte[] getSenseBytes(int handle)
    throws java.rmi.RemoteException;

  public int getSenseBytesLength(int handle)
    throws java.rmi.RemoteException;

  public byte[] getDataBytes(int handle)
    throws java.rmi.RemoteException;

  public int getDataBytesLength(int handle)
    throws java.rmi.RemoteException;

  public int getLastError(int handle)
    throws java.rmi.RemoteException;

  public String getLastErrorText(int handle)
    throws java.rmi.RemoteException;

  public int close(int handle)
    throws java.rmi.RemoteException;

  public String getVersion()
    throws java.rmi.RemoteException;

  public int getMaxBufferSize(int handle)
    throws java.rmi.RemoteException;

  public int getBusId(int handle)
    throws java.rmi.RemoteException;

  public int getTargetId(int handle)
    throws java.rmi.RemoteException;

  public int getLunId(int handle)
    throws java.rmi.RemoteException;

  public String getHostType()
    throws java.rmi.RemoteException;
	
  public String ping()
	  throws java.rmi.RemoteException;
	  
  public long getSuggestedTimeout()
	  throws java.rmi.RemoteException;
	  
  public StatusContainer getComponentStatus(boolean flag)
	  throws java.rmi.RemoteException; 
}
