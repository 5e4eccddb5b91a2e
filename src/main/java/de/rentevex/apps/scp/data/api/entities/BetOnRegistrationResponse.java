/*
 * Response body whose only field, error, carries the returned error string.
 */
package de.rentevex.apps.scp.data.api.entities;

public class BetOnRegistrationResponse {
    public String error;
}
