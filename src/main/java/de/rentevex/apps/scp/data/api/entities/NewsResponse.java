/*
 * Pairs a results list of News with a spiele list of Preview matches.
 */
package de.rentevex.apps.scp.data.api.entities;

import java.util.List;

public class NewsResponse {

    public List<News> results;

    public List<Preview> spiele;
}
