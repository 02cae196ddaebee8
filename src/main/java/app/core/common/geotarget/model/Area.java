package app.core.common.geotarget.model;

import com.google.gson.annotations.SerializedName;

/**
 * Area of the geotargeting, known to the app by its id.
 */
public class Area {

    @SerializedName("id")
    public int id;
}
