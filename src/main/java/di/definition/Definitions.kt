/*
 * Helpers for Koin definitions. createDefinition builds a BeanDefinition from a reified type and
 * its options, and indexKey joins a class name, a type qualifier and a scope qualifier into one
 * colon-separated string. The kind is matched to Koin's Kind by constant name, so valueOf throws
 * IllegalArgumentException for any name that Koin's enum lacks.
 */
package di.definition

import org.koin.core.definition.BeanDefinition
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.ext.getFullName
import kotlin.reflect.KClass
import org.koin.core.scope.Scope

/**
 * Create definition
 */
inline fun <reified T : Any> createDefinition(
    kind: Kind = Kind.Singleton,
    qualifier: Qualifier? = null,
    noinline definition: Scope.(ParametersHolder) -> T,
    secondaryTypes: List<KClass<*>> = emptyList(),
    scopeQualifier: Qualifier
): BeanDefinition<T> =
    BeanDefinition(
        scopeQualifier = scopeQualifier,
        primaryType = T::class,
        qualifier = qualifier,
        definition = definition,
        kind = org.koin.core.definition.Kind.valueOf(kind.name),
        secondaryTypes = secondaryTypes
    )

/**
 * Build Index key from class, Qualifier and scope
 */
fun indexKey(
    clazz: KClass<*>,
    typeQualifier: Qualifier?,
    scopeQualifier: Qualifier
): String {
    val firstPart = clazz.getFullName()
    // A null type qualifier leaves the middle part empty, so class pkg.A gives "pkg.A::" followed
    // by the scope qualifier's string form.
    val secondPart = typeQualifier?.value ?: ""
    // With type qualifier "q", class pkg.A gives "pkg.A:q:" followed by the scope qualifier's
    // string form.
    return "$firstPart:$secondPart:$scopeQualifier"
}
