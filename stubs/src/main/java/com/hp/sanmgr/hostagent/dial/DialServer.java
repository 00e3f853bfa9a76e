/*
 * Stand-in for the host agent's Dial server, which discovers the host's devices. These machines
 * have no such host, so it reads what it discovers from a host description file (stubs/host.txt).
 * RMI hands out DialServer_Stub for it.
 */
package com.hp.sanmgr.hostagent.dial;

import com.hp.jcore.framework.ComponentStatusIF;
import com.hp.jcore.framework.StatusContainer;
import com.hp.sanmgr.hostagent.HostAgent;
import com.hp.sanmgr.hostagent.HostDiscovery;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Arrays;
import java.util.Date;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicLong;
import java.util.zip.GZIPOutputStream;

public class DialServer
  extends UnicastRemoteObject
  implements HostDiscovery, ComponentStatusIF
{
  private static final long serialVersionUID = 1L;
  private static final AtomicLong changes = new AtomicLong();

  private final Path hostFile;
  private final Timer timer = new Timer("DialServer", true);
  private TimerTask scanTask;
  private TimerTask statusTask;
  private int statusTimeMS;
  private boolean running;
  private byte[] hostData = new byte[0];
  private String lastIOChange;
  private long lastIOChangeTime;
  private StatusContainer status;

  public DialServer(String hostFile)
    throws RemoteException
  {
    this.hostFile = Paths.get(hostFile);
    scanNow(true);
    statusNow(true);
    changeScanTime(60000);
    changeStatusTime(30000);
  }

  public synchronized boolean DialRunning()
  {
    return running;
  }

  public synchronized byte[] getHostData()
  {
    return hostData;
  }

  public synchronized String getLastIOChange()
  {
    return lastIOChange;
  }

  public String getVersion()
  {
    return HostAgent.VERSION;
  }

  public synchronized boolean hasChangedSince(String lastIOChange)
  {
    return !Objects.equals(this.lastIOChange, lastIOChange);
  }

  /**
   * Reads the host file. A new last-IO-change token is made when its bytes differ from the last
   * scan's, or always when forced; a file that cannot be read keeps the last data and token.
   */
  public synchronized void scanNow(boolean forceRegenerate)
  {
    byte[] data;
    try
    {
      data = Files.readAllBytes(hostFile);
    }
    catch (IOException e)
    {
      running = false;
      return;
    }
    running = true;
    if (forceRegenerate || !Arrays.equals(data, hostData))
    {
      hostData = data;
      lastIOChangeTime = System.currentTimeMillis();
      lastIOChange = lastIOChangeTime + "-" + changes.incrementAndGet();
    }
  }

  public synchronized void statusNow(boolean forceRegenerate)
  {
    status = new StatusContainer(COMPONENT_NAME, "Dial " + (running ? "running" : "not running")
      + ", host data " + hostData.length + " bytes, last IO change " + lastIOChange + " made "
      + new Date(lastIOChangeTime));
  }

  /**
   * Timer refuses a non-positive interval with IllegalArgumentException; the old task then goes on.
   */
  public synchronized void changeStatusTime(int timeMS)
  {
    TimerTask task = every(timeMS, () -> statusNow(true));
    if (statusTask != null)
      statusTask.cancel();
    statusTask = task;
    statusTimeMS = timeMS;
  }

  public synchronized void changeScanTime(int timeMS)
  {
    TimerTask task = every(timeMS, () -> scanNow(false));
    if (scanTask != null)
      scanTask.cancel();
    scanTask = task;
  }

  private TimerTask every(int timeMS, Runnable action)
  {
    TimerTask task = new TimerTask()
    {
      public void run()
      {
        action.run();
      }
    };
    timer.schedule(task, timeMS, timeMS);
    return task;
  }

  public synchronized byte[] getCompressedHostData()
    throws RemoteException
  {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (GZIPOutputStream gzip = new GZIPOutputStream(bytes))
    {
      gzip.write(hostData);
    }
    catch (IOException e)
    {
      throw new RemoteException("cannot compress host data", e);
    }
    return bytes.toByteArray();
  }

  public synchronized StatusContainer getComponentStatus(boolean flag)
  {
    if (flag)
      statusNow(true);
    return status;
  }

  public synchronized long getSuggestedTimeout()
  {
    return statusTimeMS;
  }
}
