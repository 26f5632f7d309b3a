/*
 * Lists three lifecycle kinds a definition can be: Singleton, Factory or Scoped.
 */
package di.definition

enum class Kind {
    Singleton, Factory, Scoped
}
