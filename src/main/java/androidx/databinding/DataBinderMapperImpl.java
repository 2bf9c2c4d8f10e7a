package androidx.databinding;

/**
 * The mapper that DataBindingUtil looks bindings up in: the app's own.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.vallevan.intellcatering.DataBinderMapperImpl());
    }
}
