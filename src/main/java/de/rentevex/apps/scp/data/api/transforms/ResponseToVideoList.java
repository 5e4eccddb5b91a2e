/*
 * Unwraps a videos response into its results list for an Observable map step; the field is
 * returned as is, and null passes through.
 */
package de.rentevex.apps.scp.data.api.transforms;

import de.rentevex.apps.scp.data.api.entities.Video;
import de.rentevex.apps.scp.data.api.entities.VideosResponse;

import java.util.List;

import rx.functions.Func1;

public final class ResponseToVideoList implements Func1<VideosResponse, List<Video>> {

    @Override
    public List<Video> call(VideosResponse videosResponse) {
        return videosResponse.results;
    }
}
