/*
 * Stand-in for the framework's status container, which no registry serves: what a component
 * reports about itself, sent across RMI.
 */
package com.hp.jcore.framework;

import java.io.Serializable;

public class StatusContainer implements Serializable
{
  private static final long serialVersionUID = 1L;

  private final String name;
  private final String text;

  public StatusContainer(String name, String text)
  {
    this.name = name;
    this.text = text;
  }

  public String toString()
  {
    return name + ": " + text;
  }
}
