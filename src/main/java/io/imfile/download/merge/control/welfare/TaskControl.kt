/*
 * Wires the click handlers for one row of the welfare task list. The row shows a rule popup for
 * low tags. The status view records the task in WConstant, then starts the task or claims its
 * reward depending on isFinish. Tab switches go through navListener when one is given, otherwise
 * through a fresh NewMainActivity intent.
 */
package io.imfile.download.merge.control.welfare

import android.app.Activity
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import io.imfile.download.databinding.ItemWelfareTaskLayoutBinding
import io.imfile.download.emule.control.Controls
import io.imfile.download.merge.bean.WelfareBean
import io.imfile.download.merge.listener.NavListener
import io.imfile.download.merge.ui.NewMainActivity
import io.imfile.download.merge.ui.activity.search.NewSearchActivity
import io.imfile.download.merge.utils.WConstant
import io.imfile.download.merge.vm.WelfareVM

/**
 * 任务事件
 */
class TaskControl(
    val activity: Activity,
    val vm: WelfareVM,
    val navListener: NavListener?
) {
    /**
     * Called for each bound row; listeners are replaced every time, so a recycled view acts on the
     * item last passed in.
     */
    fun initClick(dataBinding: ItemWelfareTaskLayoutBinding, item: WelfareBean.TaskBean) {
        val tag = item.tag
        dataBinding.apply {
            root.setOnClickListener {
                // Tags 3 and above get no rule popup; the cast throws ClassCastException unless
                // activity is an AppCompatActivity.
                if (tag < 3) {
                    Controls.getPopControl(activity as AppCompatActivity).createTaskRulePop(item)
                }
            }

            tvWelfareTaskStatus.setOnClickListener {
                // Saved globally before any branch, the reward branch included, and overwritten on
                // every click.
                WConstant.welfareTaskItem = item
                WConstant.welfareTaskTag = tag

                // 0 starts the task and 1 requests the reward; any other value makes the click do
                // nothing.
                when (item.isFinish) {
                    0 -> {
                        when (tag) {
                            1 -> {
                                activity.startActivity(
                                    Intent(
                                        activity,
                                        NewSearchActivity::class.java
                                    ).putExtra("isTask", true)
                                )
                            }
                            2 -> {
                                // Without a listener, CLEAR_TOP with SINGLE_TOP removes activities
                                // above an existing NewMainActivity and hands this intent, with
                                // initPosition 0, to that instance.
                                if (navListener == null) {
                                    activity.startActivity(
                                        Intent(
                                            activity,
                                            NewMainActivity::class.java
                                        ).putExtra("initPosition", 0)
                                            .addFlags(
                                                Intent.FLAG_ACTIVITY_SINGLE_TOP or
                                                        Intent.FLAG_ACTIVITY_NEW_TASK or
                                                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                                            )
                                    )
                                } else {
                                    navListener.onNavListener(0)
                                }
                            }
                            7->{
                                // Among unfinished tasks, tag 7 alone stays on this screen and
                                // shows the invite popup.
                                Controls.getPopControl(activity as AppCompatActivity).createInvitedSiginPop(1)
                            }
                            else -> {
                                if (navListener == null) {
                                    activity.startActivity(
                                        Intent(
                                            activity,
                                            NewMainActivity::class.java
                                        ).putExtra("initPosition", 3)
                                            .addFlags(
                                                Intent.FLAG_ACTIVITY_SINGLE_TOP or
                                                        Intent.FLAG_ACTIVITY_NEW_TASK or
                                                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                                            )
                                    )
                                } else {
                                    navListener.onNavListener(3)
                                }
                            }
                        }
                    }

                    1 -> {
                        // The request is keyed only by tag, so tasks sharing a tag cannot be told
                        // apart here.
                        vm.getReward(tag)
                    }
                }
            }
        }
    }
}
