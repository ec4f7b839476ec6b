// Stand-in for the image cropper library (com.theartofdev.edmodo.cropper): the crop options.
package e.j.a.a;

import android.os.Parcel;
import android.os.Parcelable;

/** Crop options: aspect ratio n:o, applied when m (fixed aspect ratio) is true. */
public class f_2 implements Parcelable {

    public int n = 1;
    public int o = 1;
    public boolean m;

    public f_2() {
    }

    /** Checks the options. */
    public void j() {
        if (n <= 0 || o <= 0) {
            throw new IllegalArgumentException("Aspect ratio values must be positive");
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(n);
        dest.writeInt(o);
        dest.writeInt(m ? 1 : 0);
    }

    public static final Creator<f_2> CREATOR = new Creator<f_2>() {
        @Override
        public f_2 createFromParcel(Parcel in) {
            f_2 options = new f_2();
            options.n = in.readInt();
            options.o = in.readInt();
            options.m = in.readInt() != 0;
            return options;
        }

        @Override
        public f_2[] newArray(int size) {
            return new f_2[size];
        }
    };
}
