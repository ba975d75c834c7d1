package app.home.map;

@f.n.j.a.e_2(c = "com.normelin.live.damini.screens.home.home.HomeMeViewModel", f = "HomeMeViewModel.kt", l = {136, 137, 138}, m = "display")
public final class DisplayContinuation extends f.n.j.a.c_2 {
    public Object result;
    public int label;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public final HomeMapViewModel viewModel;

    public DisplayContinuation(HomeMapViewModel viewModel, f.n.d_2 $completion) {
        super($completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object h(Object $result) {
        this.result = $result;
        // Setting the sign bit marks this as a resumed call, so display continues from its label
        // rather than restarting.
        this.label |= (int) Integer.MIN_VALUE;
        return HomeMapViewModel.display(this.viewModel, null, null, this);
    }
}
