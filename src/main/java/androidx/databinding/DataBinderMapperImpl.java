/*
 * Stands in for the class the data binding processor writes into every app: the mapper that
 * DataBindingUtil instantiates by this name. It hands the app's data-bound layouts to the app's
 * own mapper, com.example.musicteaching.DataBinderMapperImpl. No served artifact holds it.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.example.musicteaching.DataBinderMapperImpl());
  }
}
