/*
 * Holds the request and response shapes for an area lookup by coordinates: Request carries a
 * latitude and a longitude, and Response carries the list of areas read from the "areas" key, with
 * value equality over that list.
 */
package ru.telralor.polls.geotarget.service;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import app.core.common.geotarget.model.Area;
import app.core.common.network.rest.model.base.BaseRequest;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@Keep
public final class AreasService {

    public static final class Request extends BaseRequest {


        public final Double lat;
        public final Double lon;

        public Request(Double lat, Double lon) {
            this.lat = lat;
            this.lon = lon;
        }
    }

    public static final class Response {

        @SerializedName("areas")
        public List<Area> areas;

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (o instanceof Response) {
                Response that = (Response) o;
                // areEqual treats two null lists as equal, so two responses that both lack areas
                // compare equal.
                return Intrinsics.areEqual(this.areas, that.areas);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            List<Area> areas = this.areas;
            // A null list hashes to 0, which keeps hashCode consistent with equals treating two
            // null lists as equal.
            return areas != null ? areas.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Response(areas=" + this.areas + ")";
        }

    }
}
