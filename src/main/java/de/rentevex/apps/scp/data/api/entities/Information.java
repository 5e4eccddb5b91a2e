/*
 * Wraps a results list of InformationResponse image, title and text entries.
 */
package de.rentevex.apps.scp.data.api.entities;

import java.util.List;

public class Information {
    public List<InformationResponse> results;
}
