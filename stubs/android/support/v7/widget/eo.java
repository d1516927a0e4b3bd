package android.support.v7.widget;

import android.view.View;

/**
 * Stand-in under the shrunk name the app was built against: RecyclerView.ViewHolder of
 * recyclerview-v7, whose e() is the holder's adapter position.
 */
public abstract class eo extends RecyclerView.ViewHolder {
    public eo(View itemView) {
        super(itemView);
    }

    public final int e() {
        return getAdapterPosition();
    }
}
