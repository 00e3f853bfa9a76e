/*
 * Client-side RMI stub that forwards every HostDiscovery and ComponentStatusIF call to a remote
 * object through the inherited RemoteRef ref. The static initializer decides once, for the whole
 * class, between two wire protocols: the reflective RemoteRef.invoke(Remote, Method, Object[],
 * long) with cached Method objects, or the older newCall/invoke/done sequence that names the
 * operation by its index in operations together with interfaceHash. Each method writes its
 * arguments and reads its result in a fixed order that must mirror the server side. Remote and
 * runtime failures pass through unchanged, and other checked exceptions become
 * UnexpectedException.
 */
package com.hp.sanmgr.hostagent.dial;

import com.hp.jcore.framework.ComponentStatusIF;
import com.hp.jcore.framework.StatusContainer;
import com.hp.sanmgr.hostagent.HostDiscovery;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class DialServer_Stub
  extends RemoteStub
  implements HostDiscovery, ComponentStatusIF, Remote
{
  /**
   * Operation table for the older protocol: the int passed to newCall indexes this array, so
   * scanNow passes 10 to select "void scanNow(boolean)". Entries are sorted by method name, and
   * inserting, removing or reordering one shifts every later index and sends calls to the wrong
   * server operation.
   */
  private static final Operation[] operations = {
    new Operation("boolean DialRunning()"), 
    new Operation("void changeScanTime(int)"), 
    new Operation("void changeStatusTime(int)"), 
    new Operation("com.hp.jcore.framework.StatusContainer getComponentStatus(boolean)"), 
    new Operation("byte getCompressedHostData()[]"), 
    new Operation("byte getHostData()[]"), 
    new Operation("java.lang.String getLastIOChange()"), 
    new Operation("long getSuggestedTimeout()"), 
    new Operation("java.lang.String getVersion()"), 
    new Operation("boolean hasChangedSince(java.lang.String)"), 
    new Operation("void scanNow(boolean)"), 
    new Operation("void statusNow(boolean)") };
  /**
   * Passed to every newCall in the indexed protocol. It must match the value the server side
   * expects, or indexed calls are rejected.
   */
  private static final long interfaceHash = 6350663795954572145L;
  /**
   * Fixed serialized-form version, so a stub written by one build of this class can still be read
   * by another build with the same value.
   */
  private static final long serialVersionUID = 2L;
  /**
   * Chosen once in the static initializer and read by every method: true selects the reflective
   * invoke path, false the newCall path. Because it is static, it applies to all instances alike.
   */
  private static boolean useNewInvoke;
  /**
   * Method objects for the reflective path, one per remote method, each with the same suffix
   * number as its entry in operations; they are read only while useNewInvoke is true.
   */
  private static Method $method_DialRunning_0;
  private static Method $method_changeScanTime_1;
  private static Method $method_changeStatusTime_2;
  private static Method $method_getComponentStatus_3;
  private static Method $method_getCompressedHostData_4;
  private static Method $method_getHostData_5;
  private static Method $method_getLastIOChange_6;
  private static Method $method_getSuggestedTimeout_7;
  private static Method $method_getVersion_8;
  private static Method $method_hasChangedSince_9;
  private static Method $method_scanNow_10;
  private static Method $method_statusNow_11;
  /**
   * Lazily filled Class caches: each expression of the form X == null ? (X = class$(...)) : X
   * loads the class on first use and reuses it afterwards, so HostDiscovery is loaded once
   * although the initializer names it many times.
   */
  static Class class$java$rmi$server$RemoteRef;
  static Class array$Ljava$lang$Object;
  static Class class$java$rmi$Remote;
  static Class class$java$lang$reflect$Method;
  static Class class$com$hp$sanmgr$hostagent$HostDiscovery;
  static Class class$com$hp$jcore$framework$ComponentStatusIF;
  static Class class$java$lang$String;
  
  /**
   * Runs once when the class loads, before any stub method can run, so useNewInvoke and the Method
   * fields are settled before first use.
   */
  static
  {
    try
    {
      // Probe for the RemoteRef.invoke(Remote, Method, Object[], long) form
      (class$java$rmi$server$RemoteRef == null ? (
          class$java$rmi$server$RemoteRef = class$("java.rmi.server.RemoteRef")) : 
          class$java$rmi$server$RemoteRef).getMethod("invoke", new Class[] {
          class$java$rmi$Remote == null ? (class$java$rmi$Remote = 
          class$("java.rmi.Remote")) : class$java$rmi$Remote, 
          class$java$lang$reflect$Method == null ? (
          class$java$lang$reflect$Method = class$("java.lang.reflect.Method")) : 
          class$java$lang$reflect$Method, 
          array$Ljava$lang$Object == null ? (
          array$Ljava$lang$Object = class$("[Ljava.lang.Object;")) : 
          array$Ljava$lang$Object, Long.TYPE });
      
      // Set before the lookups below. If getMethod then throws NoSuchMethodException for any of
      // them, the catch resets the flag to false, so the reflective path is used only when the
      // probe and every lookup have succeeded.
      useNewInvoke = true;
      $method_DialRunning_0 = (
          class$com$hp$sanmgr$hostagent$HostDiscovery == null ? (
          class$com$hp$sanmgr$hostagent$HostDiscovery = 
          class$("com.hp.sanmgr.hostagent.HostDiscovery")) : 
          class$com$hp$sanmgr$hostagent$HostDiscovery).getMethod(
        "DialRunning", new Class[0]);
      
      $method_changeScanTime_1 = (
          class$com$hp$sanmgr$hostagent$HostDiscovery == null ? (
          class$com$hp$sanmgr$hostagent$HostDiscovery = 
          class$("com.hp.sanmgr.hostagent.HostDiscovery")) : 
          class$com$hp$sanmgr$hostagent$HostDiscovery)
        .getMethod("changeScanTime", new Class[] { Integer.TYPE });
      
      $method_changeStatusTime_2 = (
          class$com$hp$sanmgr$hostagent$HostDiscovery == null ? (
          class$com$hp$sanmgr$hostagent$HostDiscovery = 
          class$("com.hp.sanmgr.hostagent.HostDiscovery")) : 
          class$com$hp$sanmgr$hostagent$HostDiscovery)
        .getMethod("changeStatusTime", new Class[] { Integer.TYPE });
      
      // Looked up on ComponentStatusIF because HostDiscovery does not declare getComponentStatus.
      $method_getComponentStatus_3 = (
          class$com$hp$jcore$framework$ComponentStatusIF == null ? (
          class$com$hp$jcore$framework$ComponentStatusIF = 
          class$("com.hp.jcore.framework.ComponentStatusIF")) : 
          class$com$hp$jcore$framework$ComponentStatusIF)
        .getMethod("getComponentStatus", new Class[] { Boolean.TYPE });
      
      $method_getCompressedHostData_4 = (
          class$com$hp$sanmgr$hostagent$HostDiscovery == null ? (
          class$com$hp$sanmgr$hostagent$HostDiscovery = 
          class$("com.hp.sanmgr.hostagent.HostDiscovery")) : 
          class$com$hp$sanmgr$hostagent$HostDiscovery)
        .getMethod("getCompressedHostData", new Class[0]);
      
      $method_getHostData_5 = (
          class$com$hp$sanmgr$hostagent$HostDiscovery == null ? (
          class$com$hp$sanmgr$hostagent$HostDiscovery = 
          class$("com.hp.sanmgr.hostagent.HostDiscovery")) : 
          class$com$hp$sanmgr$hostagent$HostDiscovery)
        .getMethod("getHostData", new Class[0]);
      
      $method_getLastIOChange_6 = (
          class$com$hp$sanmgr$hostagent$HostDiscovery == null ? (
          class$com$hp$sanmgr$hostagent$HostDiscovery = 
          class$("com.hp.sanmgr.hostagent.HostDiscovery")) : 
          class$com$hp$sanmgr$hostagent$HostDiscovery)
        .getMethod("getLastIOChange", new Class[0]);
      
      // Looking this up on HostDiscovery instead would throw NoSuchMethodException and switch
      // every call in the class to the old path.
      $method_getSuggestedTimeout_7 = (
          class$com$hp$jcore$framework$ComponentStatusIF == null ? (
          class$com$hp$jcore$framework$ComponentStatusIF = 
          class$("com.hp.jcore.framework.ComponentStatusIF")) : 
          class$com$hp$jcore$framework$ComponentStatusIF)
        .getMethod("getSuggestedTimeout", new Class[0]);
      
      $method_getVersion_8 = (
          class$com$hp$sanmgr$hostagent$HostDiscovery == null ? (
          class$com$hp$sanmgr$hostagent$HostDiscovery = 
          class$("com.hp.sanmgr.hostagent.HostDiscovery")) : 
          class$com$hp$sanmgr$hostagent$HostDiscovery)
        .getMethod("getVersion", new Class[0]);
      
      $method_hasChangedSince_9 = (
          class$com$hp$sanmgr$hostagent$HostDiscovery == null ? (
          class$com$hp$sanmgr$hostagent$HostDiscovery = 
          class$("com.hp.sanmgr.hostagent.HostDiscovery")) : 
          class$com$hp$sanmgr$hostagent$HostDiscovery)
        .getMethod("hasChangedSince", new Class[] {
        class$java$lang$String == null ? (
        class$java$lang$String = class$("java.lang.String")) : 
        class$java$lang$String });
      
      $method_scanNow_10 = (
          class$com$hp$sanmgr$hostagent$HostDiscovery == null ? (
          class$com$hp$sanmgr$hostagent$HostDiscovery = 
          class$("com.hp.sanmgr.hostagent.HostDiscovery")) : 
          class$com$hp$sanmgr$hostagent$HostDiscovery)
        .getMethod("scanNow", new Class[] { Boolean.TYPE });
      
      $method_statusNow_11 = (
          class$com$hp$sanmgr$hostagent$HostDiscovery == null ? (
          class$com$hp$sanmgr$hostagent$HostDiscovery = 
          class$("com.hp.sanmgr.hostagent.HostDiscovery")) : 
          class$com$hp$sanmgr$hostagent$HostDiscovery)
        .getMethod("statusNow", new Class[] { Boolean.TYPE });
    }
    catch (NoSuchMethodException e)
    {
      // Reached when the RemoteRef in use has no four-argument invoke or when a lookup fails.
      // Method fields left null do no harm here, because only the reflective branch reads them.
      useNewInvoke = false;
    }
  }
  
  /**
   * Sets no RemoteRef of its own, yet every method below dereferences ref.
   */
  public DialServer_Stub() {}
  
  /**
   * Stores remoteRef in the inherited ref field that every method below calls through.
   */
  public DialServer_Stub(RemoteRef remoteRef)
  {
    super(remoteRef);
  }


  /**
   * Returns the remote boolean. The reflective path receives it boxed as Boolean and unboxes it,
   * while the old path reads a raw boolean from the call's input stream. The method follows the
   * shape every method here shares: reflective branch, or else newCall, write arguments, invoke,
   * read the result, done.
   */
  public boolean DialRunning()
    throws RemoteException
  {
    try
    {
      if (useNewInvoke)

      {
        // There are no arguments, so null is passed as the argument array; the trailing long
        // identifies this method to the server and has to match the value used there, as
        // interfaceHash does for the old path.
        Object result = this.ref.invoke(this, 
          $method_DialRunning_0, null, -110852450042038867L);
        
        return ((Boolean)result).booleanValue();
      }
      // Index 0 selects "boolean DialRunning()" in operations; no arguments are written, so invoke
      // follows immediately.
      RemoteCall call = this.ref.newCall(this, operations, 0, 
        interfaceHash);
      
      this.ref.invoke(call);
      try
      {
        ObjectInput in = call.getInputStream();
        
        return in.readBoolean();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling return", 
          e);
      }
      finally
      {
        // Runs whether the boolean was read or reading failed, so the call is released once invoke
        // has returned.
        this.ref.done(call);
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      // Reached only by checked exceptions that are neither RemoteException nor RuntimeException,
      // such as those the reflective invoke may throw, because the two catches above rethrow those
      // first; MarshalException and UnmarshalException are RemoteExceptions and take the earlier
      // branch.
      throw new UnexpectedException("undeclared checked exception", 
        e);
    }
  }
  
  /**
   * Worked trace of the old path for changeScanTime(5000): newCall with index 1 ("void
   * changeScanTime(int)"), writeInt(5000) to the output stream, invoke, then done. There is no
   * return value, so nothing is read back.
   */
  public void changeScanTime(int timeMS)
    throws RemoteException
  {
    try
    {
      if (useNewInvoke)

      {
        // The int is boxed as Integer because the reflective invoke takes an Object array.
        this.ref.invoke(this, $method_changeScanTime_1, 
          new Object[] { new Integer(timeMS) }, -700501436035819612L);
        
        return;
      }
      RemoteCall call = this.ref.newCall(this, operations, 1, 
        interfaceHash);
      try
      {
        ObjectOutput out = call.getOutputStream();
        
        out.writeInt(timeMS);
      }
      catch (IOException e)
      {
        // A write failure becomes MarshalException before invoke runs, so the call is never sent;
        // as a RemoteException it passes through the catch below unchanged.
        throw new MarshalException("error marshalling arguments", 
          e);
      }
      this.ref.invoke(call);
      

      // This is not in a finally block, so done is reached only when invoke returns normally.
      this.ref.done(call);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", 
        e);
    }
  }
  
  /**
   * Same sequence as changeScanTime, but with operation index 2 and its own method hash on the
   * reflective path.
   */
  public void changeStatusTime(int timeMS)
    throws RemoteException
  {
    try
    {
      if (useNewInvoke)

      {
        this.ref.invoke(this, $method_changeStatusTime_2, 
          new Object[] { new Integer(timeMS) }, -999804848064184639L);
        
        return;
      }
      RemoteCall call = this.ref.newCall(this, operations, 2, 
        interfaceHash);
      try
      {
        ObjectOutput out = call.getOutputStream();
        
        out.writeInt(timeMS);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", 
          e);
      }
      this.ref.invoke(call);
      

      this.ref.done(call);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", 
        e);
    }
  }
  
  /**
   * Loads a class by name for the Class caches and turns ClassNotFoundException into
   * NoClassDefFoundError, an Error that the static initializer's NoSuchMethodException catch does
   * not intercept.
   */
  static Class class$(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  /**
   * Sends the boolean flag and returns the StatusContainer from the remote side. On the old path
   * it uses index 3, writes the flag with writeBoolean and reads the reply with readObject.
   */
  public StatusContainer getComponentStatus(boolean flag)
    throws RemoteException
  {
    try
    {
      if (useNewInvoke)

      {
        Object result = this.ref.invoke(this, 
          $method_getComponentStatus_3, 
          new Object[] { new Boolean(flag) }, -1850858704607040110L);
        
        return (StatusContainer)result;
      }
      RemoteCall call = this.ref.newCall(this, operations, 3, 
        interfaceHash);
      try
      {
        ObjectOutput out = call.getOutputStream();
        
        out.writeBoolean(flag);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", 
          e);
      }
      this.ref.invoke(call);
      try
      {
        ObjectInput in = call.getInputStream();
        
        // readObject can also throw ClassNotFoundException when the reply's class cannot be loaded
        // locally; both kinds of failure become UnmarshalException.
        return (StatusContainer)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling return", 
          e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling return", 
          e);
      }
      finally
      {
        this.ref.done(call);
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", 
        e);
    }
  }
  
  /**
   * Handles the reply like getHostData but uses index 4 and a different method hash; the byte
   * array arrives as one serialized object and is cast back to byte[].
   */
  public byte[] getCompressedHostData()
    throws RemoteException
  {
    try
    {
      if (useNewInvoke)

      {
        Object result = this.ref.invoke(this, 
          $method_getCompressedHostData_4, null, 2335105537802355738L);
        
        return (byte[])result;
      }
      RemoteCall call = this.ref.newCall(this, operations, 4, 
        interfaceHash);
      
      this.ref.invoke(call);
      try
      {
        ObjectInput in = call.getInputStream();
        
        return (byte[])in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling return", 
          e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling return", 
          e);
      }
      finally
      {
        this.ref.done(call);
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", 
        e);
    }
  }
  
  /**
   * Takes no arguments. On the old path it uses index 5 and reads the reply as a serialized object
   * cast to byte[].
   */
  public byte[] getHostData()
    throws RemoteException
  {
    try
    {
      if (useNewInvoke)

      {
        Object result = this.ref.invoke(this, 
          $method_getHostData_5, null, 425954956641437489L);
        
        return (byte[])result;
      }
      RemoteCall call = this.ref.newCall(this, operations, 5, 
        interfaceHash);
      
      this.ref.invoke(call);
      try
      {
        ObjectInput in = call.getInputStream();
        
        return (byte[])in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling return", 
          e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling return", 
          e);
      }
      finally
      {
        this.ref.done(call);
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", 
        e);
    }
  }
  
  /**
   * Uses index 6 on the old path. A null reply stays null, because casting a null reference to
   * String succeeds.
   */
  public String getLastIOChange()
    throws RemoteException
  {
    try
    {
      if (useNewInvoke)

      {
        Object result = this.ref.invoke(this, 
          $method_getLastIOChange_6, null, 2988044952571436292L);
        
        return (String)result;
      }
      RemoteCall call = this.ref.newCall(this, operations, 6, 
        interfaceHash);
      
      this.ref.invoke(call);
      try
      {
        ObjectInput in = call.getInputStream();
        
        return (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling return", 
          e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling return", 
          e);
      }
      finally
      {
        this.ref.done(call);
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", 
        e);
    }
  }
  
  /**
   * Declared by ComponentStatusIF, not HostDiscovery. The reflective path unboxes a Long, while
   * the old path (index 7) reads a raw long.
   */
  public long getSuggestedTimeout()
    throws RemoteException
  {
    try
    {
      if (useNewInvoke)

      {
        Object result = this.ref.invoke(this, 
          $method_getSuggestedTimeout_7, null, 5407284718101264451L);
        
        return ((Long)result).longValue();
      }
      RemoteCall call = this.ref.newCall(this, operations, 7, 
        interfaceHash);
      
      this.ref.invoke(call);
      try
      {
        ObjectInput in = call.getInputStream();
        
        // A primitive read cannot raise ClassNotFoundException, so only IOException is mapped to
        // UnmarshalException here.
        return in.readLong();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling return", 
          e);
      }
      finally
      {
        this.ref.done(call);
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", 
        e);
    }
  }
  
  /**
   * Uses index 8 on the old path and handles the String reply as getLastIOChange does.
   */
  public String getVersion()
    throws RemoteException
  {
    try
    {
      if (useNewInvoke)

      {
        Object result = this.ref.invoke(this, 
          $method_getVersion_8, null, -8081107751519807347L);
        
        return (String)result;
      }
      RemoteCall call = this.ref.newCall(this, operations, 8, 
        interfaceHash);
      
      this.ref.invoke(call);
      try
      {
        ObjectInput in = call.getInputStream();
        
        return (String)in.readObject();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling return", 
          e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling return", 
          e);
      }
      finally
      {
        this.ref.done(call);
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", 
        e);
    }
  }
  
  /**
   * The only method here that both sends an object and reads back a primitive: on the old path
   * (index 9) the String argument goes out with writeObject and the boolean reply comes back with
   * readBoolean.
   */
  public boolean hasChangedSince(String lastIOChange)
    throws RemoteException
  {
    try
    {
      if (useNewInvoke)

      {
        Object result = this.ref.invoke(this, 
          $method_hasChangedSince_9, new Object[] { lastIOChange }, 
          -7085228645442457135L);
        
        return ((Boolean)result).booleanValue();
      }
      RemoteCall call = this.ref.newCall(this, operations, 9, 
        interfaceHash);
      try
      {
        ObjectOutput out = call.getOutputStream();
        
        // writeObject accepts null, so a null lastIOChange is sent as null instead of failing
        // here.
        out.writeObject(lastIOChange);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", 
          e);
      }
      this.ref.invoke(call);
      try
      {
        ObjectInput in = call.getInputStream();
        
        return in.readBoolean();
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling return", 
          e);
      }
      finally
      {
        this.ref.done(call);
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", 
        e);
    }
  }
  
  /**
   * Uses index 10 on the old path; forceRegenerate is written as a boolean and nothing is read
   * back.
   */
  public void scanNow(boolean forceRegenerate)
    throws RemoteException
  {
    try
    {
      if (useNewInvoke)

      {
        this.ref.invoke(this, $method_scanNow_10, 
          new Object[] { new Boolean(forceRegenerate) }, -7980099905149079799L);
        
        return;
      }
      RemoteCall call = this.ref.newCall(this, operations, 10, 
        interfaceHash);
      try
      {
        ObjectOutput out = call.getOutputStream();
        
        out.writeBoolean(forceRegenerate);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", 
          e);
      }
      this.ref.invoke(call);
      

      this.ref.done(call);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", 
        e);
    }
  }
  
  /**
   * Mirrors scanNow, with index 11 and its own method hash.
   */
  public void statusNow(boolean forceRegenerate)
    throws RemoteException
  {
    try
    {
      if (useNewInvoke)

      {
        this.ref.invoke(this, $method_statusNow_11, 
          new Object[] { new Boolean(forceRegenerate) }, 4291677445048633643L);
        
        return;
      }
      RemoteCall call = this.ref.newCall(this, operations, 11, 
        interfaceHash);
      try
      {
        ObjectOutput out = call.getOutputStream();
        
        out.writeBoolean(forceRegenerate);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", 
          e);
      }
      this.ref.invoke(call);
      

      // As in the other void methods, done runs only after invoke returns normally.
      this.ref.done(call);
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      throw new UnexpectedException("undeclared checked exception", 
        e);
    }
  }
  
}
