/*
 * The constructor adds the com.quariria mapper, so every layout lookup DataBindingUtil makes goes
 * through it and through the mappers it collects.
 */
package androidx.databinding;

/**
 * What the data binding compiler generates for an app: DataBindingUtil instantiates this class.
 * The app's mapper brings in the library modules' mappers through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.quariria.DataBinderMapperImpl());
  }
}
