/*
 * Shows the task-list layout with a TaskListViewModel built on each getViewModel call; onChanged
 * is empty, so observed values are dropped.
 */
package io.imfile.download.ui.newui.fragment.tasklist

import io.imfile.download.R
import io.imfile.download.databinding.FragmentTaskListBinding
import io.imfile.download.emule.base.BaseFragment

class TaskListFragment : BaseFragment<FragmentTaskListBinding, TaskListViewModel>(R.layout.fragment_task_list, 0) {
    override fun getViewModel(): TaskListViewModel {
        return TaskListViewModel()
    }

    override fun onChanged(t: Any?) {

    }
}
