/*
 * Declares a public class with no fields, constructors or methods.
 */
package de.rentevex.apps.scp;

public class FullStartup {

}
