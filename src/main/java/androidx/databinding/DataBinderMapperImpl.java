/*
 * Supplies the merged mapper that resolves layout ids to generated bindings across the app and its
 * library modules.
 */
package androidx.databinding;

/**
 * DataBindingUtil instantiates this class; the data-binding compiler normally generates it in the
 * app. It merges the app's mapper with the mappers of the library modules (the app's mapper also
 * names them in collectDependencies; a mapper class is added only once).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // The app's own mapper is added first, then one mapper per library module with bound layouts.
    addMapper(new com.talveren.salessystem.DataBinderMapperImpl());
    addMapper(new com.evralio.library_base.DataBinderMapperImpl());
    addMapper(new com.veltezo.datewidget.booking.DataBinderMapperImpl());
    addMapper(new com.talveren.dispatch.DataBinderMapperImpl());
    addMapper(new com.talveren.address.DataBinderMapperImpl());
  }
}
