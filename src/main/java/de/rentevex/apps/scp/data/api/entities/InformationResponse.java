/*
 * One entry of Information.results: image, title and text strings.
 */
package de.rentevex.apps.scp.data.api.entities;

public class InformationResponse {
    public String image;
    public String title;
    public String text;
}
