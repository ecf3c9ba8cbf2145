/*
 * The single app mapper is added in the constructor, so the merged mapper already holds it when
 * DataBindingUtil first asks for a binding.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates (normally written by the data-binding compiler): it adds the
 * app's mapper, which brings in the adapters' mapper through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.app.speedwallet.DataBinderMapperImpl());
  }
}
