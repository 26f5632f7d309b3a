package app.ui

interface DiffItemCallback {

    /**
     * 新item和旧item表示同一个项目时返回true，默认按equals比较
     *
     * @see getChangePayload 通过此方法处理payload
     * @see areContentsTheSame 项目内容是否改变了
     */
    fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

    /**
     * 新item和旧item内容相同时返回true，默认按equals比较
     *
     * @see getChangePayload 通过此方法处理payload
     * @see areItemsTheSame 项目是否相同
     */
    fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

    /**
     * 返回新item和旧item之间的payload，默认返回null
     *
     * @see areItemsTheSame 项目是否相同
     * @see areContentsTheSame 项目内容是否改变了
     */
    fun getChangePayload(oldItem: Any, newItem: Any): Any? = null

    /**
     * The DEFAULT companion lets the interface itself serve as a callback: it compares items with
     * equals and gives no payload.
     */
    companion object DEFAULT : DiffItemCallback

}
