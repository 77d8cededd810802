package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name. It hands every lookup to the module's own
 * mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.example.module_hp_qian_ming.DataBinderMapperImpl());
    }
}
