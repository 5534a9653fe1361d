package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by name: the app's mapper, which brings in its own
 * dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private, so only code in androidx.databinding can create it.
   */
  DataBinderMapperImpl() {
    addMapper(new com.caltatia.pharmacy.DataBinderMapperImpl());
  }
}
