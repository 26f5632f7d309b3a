/*
 * Extension functions that fill a Koin application's property registry during setup, either from
 * the environment or from a properties file.
 */
@file:OptIn(KoinInternalApi::class)

package koin.config

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.KoinApplication
import org.koin.core.registry.loadEnvironmentProperties
import org.koin.core.registry.loadPropertiesFromFile

fun KoinApplication.loadKoinProperties() : KoinApplication {
    // Returns the same application so calls can be chained.
    koin.propertyRegistry.loadEnvironmentProperties()
    return this
}

/**
 * The default name starts with a slash and is passed on unchanged.
 */
fun KoinApplication.loadKoinPropertiesFile(fileName : String = "/koin.properties") : KoinApplication {
    koin.propertyRegistry.loadPropertiesFromFile(fileName)
    // Like loadKoinProperties, this returns the receiver for chaining.
    return this
}
