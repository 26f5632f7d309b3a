// Stand-in for BRV (com.github.liangjingkanji:BRV, com.drake.brv, not served): only the members this app calls.
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.BRVConfig

/**
 * A RecyclerView adapter whose item layout is chosen per model class (addType). When the item
 * layout is a data-binding layout the model is bound to the variable BRVConfig.modelId.
 */
open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {
    var rv: RecyclerView? = null
    val typePool = mutableMapOf<Class<*>, Any.(Int) -> Int>()
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private var onCreate: (BindingViewHolder.(viewType: Int) -> Unit)? = null
    private val clickListeners = mutableMapOf<Int, BindingViewHolder.(Int) -> Unit>()
    private val longClickListeners = mutableMapOf<Int, BindingViewHolder.(Int) -> Unit>()

    var models: List<Any?>? = null
        set(value) {
            field = when (value) {
                null -> null
                is ArrayList -> value
                else -> value.toMutableList()
            }
            notifyDataSetChanged()
        }

    val modelCount: Int get() = models?.size ?: 0

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        typePool[M::class.java] = { layout }
    }

    @Suppress("UNCHECKED_CAST")
    inline fun <reified M> addType(noinline block: M.(position: Int) -> Int) {
        typePool[M::class.java] = block as Any.(Int) -> Int
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    fun onCreate(block: BindingViewHolder.(viewType: Int) -> Unit) {
        onCreate = block
    }

    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) clickListeners[i] = block
    }

    fun onLongClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) longClickListeners[i] = block
    }

    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M = models!![position] as M

    fun addModels(list: List<Any?>?) {
        if (list.isNullOrEmpty()) return
        val current = models
        if (current is MutableList<*>) {
            val start = current.size
            @Suppress("UNCHECKED_CAST")
            (current as MutableList<Any?>).addAll(list)
            notifyItemRangeInserted(start, list.size)
        } else {
            models = list.toMutableList()
        }
    }

    override fun getItemCount(): Int = modelCount

    override fun getItemViewType(position: Int): Int {
        val model = models!![position] ?: return 0
        var block = typePool[model.javaClass]
        if (block == null) {
            for ((cls, b) in typePool) {
                if (cls.isInstance(model)) {
                    block = b
                    break
                }
            }
        }
        return block?.invoke(model, position)
            ?: throw NoSuchPropertyException("no addType for ${model.javaClass.name} at $position")
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        rv = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val holder = BindingViewHolder(view)
        for ((id, block) in clickListeners) {
            val v = if (id == View.NO_ID) view else view.findViewById<View>(id)
            // Every tap runs the block here, whereas BRV's own onClick drops taps that come within
            // its click throttle interval.
            v?.setOnClickListener { if (holder.bindingAdapterPosition >= 0) block.invoke(holder, id) }
        }
        for ((id, block) in longClickListeners) {
            val v = if (id == View.NO_ID) view else view.findViewById<View>(id)
            v?.setOnLongClickListener {
                if (holder.bindingAdapterPosition >= 0) block.invoke(holder, id)
                true
            }
        }
        onCreate?.invoke(holder, viewType)
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(models!![position])
    }

    class NoSuchPropertyException(message: String) : RuntimeException(message)

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val context: Context = itemView.context
        val adapter: BindingAdapter = this@BindingAdapter
        var _data: Any? = null
            private set
        private val viewDataBinding: ViewDataBinding? = try {
            DataBindingUtil.bind(itemView)
        } catch (e: RuntimeException) {
            null
        }

        val modelPosition: Int get() = bindingAdapterPosition

        internal fun bind(model: Any?) {
            _data = model
            val binding = viewDataBinding
            if (binding != null && BRVConfig.getModelId() != -1) {
                binding.setVariable(BRVConfig.getModelId(), model)
                binding.executePendingBindings()
            }
            onBind?.invoke(this)
        }

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = _data as M

        @Suppress("UNCHECKED_CAST")
        fun <B : ViewDataBinding> getBinding(): B = viewDataBinding as B

        fun <V : View> findView(@IdRes id: Int): V = itemView.findViewById(id)
    }
}
