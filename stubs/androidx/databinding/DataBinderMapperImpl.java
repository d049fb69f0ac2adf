// Stands in for androidx.databinding.DataBinderMapperImpl, which the DataBinding compiler generates into the app.
package androidx.databinding;

/**
 * The app's mapper merged with the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.example.innovation.DataBinderMapperImpl());
    }
}
