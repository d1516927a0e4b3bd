package android.support.v7.widget;

import android.view.ViewGroup;

/**
 * Stand-in under the shrunk name the app was built against: RecyclerView.Adapter of
 * recyclerview-v7, whose three calls hand on to a(), a(ViewGroup, int) and a(eo, int).
 */
public abstract class do_ extends RecyclerView.Adapter<eo> {
    public abstract int a();

    public abstract eo a(ViewGroup parent, int viewType);

    public abstract void a(eo holder, int position);

    @Override
    public int getItemCount() {
        return a();
    }

    @Override
    public eo onCreateViewHolder(ViewGroup parent, int viewType) {
        return a(parent, viewType);
    }

    @Override
    public void onBindViewHolder(eo holder, int position) {
        a(holder, position);
    }
}
