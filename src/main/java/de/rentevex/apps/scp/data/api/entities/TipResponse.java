/*
 * Declares an empty response type with no fields of its own.
 */
package de.rentevex.apps.scp.data.api.entities;

public class TipResponse {
}
