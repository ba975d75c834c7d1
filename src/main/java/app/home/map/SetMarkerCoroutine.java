package app.home.map;

import android.graphics.Bitmap;

import com.google.android.gms.maps.model.LatLng;

import f.k;
import f.p.a.p;

@f.n.j.a.e_2(c = "com.normelin.live.damini.screens.home.home.HomeMeViewModel$setMarker$2", f = "HomeMeViewModel.kt", l = {}, m = "invokeSuspend")
public final class SetMarkerCoroutine extends f.n.j.a.h_2 implements p {
    public final Bitmap bitmap;
    public final LatLng latLng;
    public final HomeMapViewModel viewModel;

    public SetMarkerCoroutine(LatLng latLng, Bitmap bitmap, HomeMapViewModel viewModel, f.n.d_2 $completion) {
        super(2, $completion);
        this.latLng = latLng;
        this.bitmap = bitmap;
        this.viewModel = viewModel;
    }

    @Override
    public final f.n.d_2<k> a(Object value, f.n.d_2<?> completion) {
        // Each launch gets a fresh copy bound to the new completion, keeping the same position,
        // bitmap and view model.
        return (f.n.d_2<k>) (f.n.d_2) (new SetMarkerCoroutine(this.latLng, this.bitmap, this.viewModel, completion));
    }

    @Override
    public Object j(Object scope, Object completion) {
        // The body runs at once with the unit value and has no suspension point.
        return ((SetMarkerCoroutine) this.a(scope, ((f.n.d_2) completion))).h(k.a);
    }

    @Override
    public final Object h(Object $result) {
        d.b.f.a.a.X($result);
        d.b.a.b.i.i.e_2 markerOptions = new d.b.a.b.i.i.e_2();
        markerOptions.j(this.latLng);
        markerOptions.p = d.b.a.b.d.p.d_2.f(this.bitmap);
        // The map must be set before this runs; a null map throws here.
        d.b.a.b.i.b_2 map = this.viewModel.map;
        return map.b(markerOptions);
    }
}
