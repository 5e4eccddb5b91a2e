/*
 * Plain mutable holder that pairs a label with its information text.
 */
package de.rentevex.apps.scp.model;

public class PlayerInformation {
  public String label;
  public String information;
}
