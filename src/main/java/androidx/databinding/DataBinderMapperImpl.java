package androidx.databinding;

/**
 * The mapper DataBindingUtil loads (the data binding build writes this class): it hands every
 * layout of the app to the app's own mapper, which brings in its dependencies' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.caltavik.android.DataBinderMapperImpl());
  }
}
