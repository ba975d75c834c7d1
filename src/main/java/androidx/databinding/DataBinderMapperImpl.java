package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this name (the data binding compiler
 * normally generates it): it joins the app's own mapper, which brings in the library's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.normelin.live.damini.DataBinderMapperImpl());
  }
}
