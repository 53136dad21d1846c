// Stand-in for the image loading library (not served here): puts a drawable resource into an ImageView.
package common;

import android.widget.ImageView;

public class ImageLoader {
    private static final ImageLoader instance = new ImageLoader();

    public static ImageLoader get() {
        return instance;
    }

    public Request load(int drawableRes) {
        return new Request(drawableRes);
    }

    public static class Request {
        private final int drawableRes;

        Request(int drawableRes) {
            this.drawableRes = drawableRes;
        }

        public void into(ImageView view, Callback callback) {
            view.setImageResource(drawableRes);
            if (callback != null) {
                callback.onSuccess();
            }
        }
    }

    public interface Callback {
        void onSuccess();
    }
}
