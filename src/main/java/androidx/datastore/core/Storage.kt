package androidx.datastore.core

/**
 * 在 DataStore 库中，Storage<T> 是一个泛型接口，它通过返回 StorageConnection<T> 实例来抽象存储连接的创建。
 */
public interface Storage<T> {

    /**
     * Create a new storage connection.
     */
    public fun createConnection(): StorageConnection<T>
}
