// Stand-in for com.google.firebase.dynamiclinks.internal.DynamicLinkData (shrunk name).
package d0.d.b.n.c;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public final class a implements SafeParcelable {
    public static final Parcelable.Creator<a> CREATOR = new Parcelable.Creator<a>() {
        @Override
        public a createFromParcel(Parcel in) {
            return new a(in.readString());
        }

        @Override
        public a[] newArray(int size) {
            return new a[size];
        }
    };

    public final String deepLink;

    public a(String deepLink) {
        this.deepLink = deepLink;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(deepLink);
    }
}
