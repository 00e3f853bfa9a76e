/*
 * Event codes as distinct powers of two, so several can be OR'ed into one long mask and tested
 * with AND, plus the category name CAT.
 */
package com.hp.sanmgr.hostagent;

public class EventMap
{
	public static final long MULTIPLEEVENTS = 1;
	public static final long ADDLUN = 2;
	public static final long DELLUN = 4;
	public static final long ADDHBA = 8;
	public static final long DELHBA = 16;
	public static final long PATHSTATCHGLUN = 32;
	public static final long PATHSTATCHGHBA = 64;
	public static final long DEVSTATCHGLUN = 128;
	public static final long DEVSTATCHGHBA = 256;
	
	// Event Category
	public static final String CAT = "HostDiscovery";
}
