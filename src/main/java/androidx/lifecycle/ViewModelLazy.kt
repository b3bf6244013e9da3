package androidx.lifecycle

class ViewModelLazy<VM : ViewModel>(
    @JvmField val viewModelClass: kotlin.reflect.KClass<VM>,
    @JvmField val storeProducer: () -> ViewModelStore,
    @JvmField val factoryProducer: () -> ViewModelProvider.Factory
) : Lazy<VM> {
    @JvmField
    var cached: VM? = null

    // Reuses the cached instance; otherwise looks it up in the store under the default key
    // or creates it with the factory and stores it.
    @Suppress("UNCHECKED_CAST")
    override val value: VM
        get() {
            // The cached instance is returned without touching the store or the factory again, so
            // the producers run at most once per successful lookup.
            var viewModel: ViewModel? = cached
            if (viewModel == null) {
                val factory = factoryProducer()
                val store = storeProducer()
                val modelClass = (viewModelClass as kotlin.jvm.internal.ClassBasedDeclarationContainer).jClass as Class<VM>
                val canonicalName = modelClass.canonicalName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                // The key is built from the canonical name, so two lazies for the same class on
                // the same store share one instance.
                val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
                viewModel = store.get(key)
                // isInstance is false for null, so a missing entry and an entry of another class
                // both lead to creating a new one.
                if (modelClass.isInstance(viewModel)) {
                    val requeryFactory = factory as? ViewModelProvider.OnRequeryFactory
                    if (requeryFactory != null) {
                        requeryFactory.onRequery(viewModel!!)
                    }
                } else {
                    viewModel = if (factory is ViewModelProvider.KeyedFactory) {
                        factory.create(key, modelClass)
                    } else {
                        factory.create(modelClass)
                    }
                    // Putting under an occupied key displaces the old instance, which the store
                    // then clears.
                    store.put(key, viewModel)
                }
                // The result is cached only after it is in the store.
                cached = viewModel as VM
            }
            return viewModel as VM
        }

    override fun isInitialized(): Boolean = cached != null
}
