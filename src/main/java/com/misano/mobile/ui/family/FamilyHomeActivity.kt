/*
 * Shows one family's home page: the header, a row of members, the top three ranked members, a join
 * or chat button, and management actions that depend on the user's role. The family id arrives as
 * an intent extra. initViews reads it into mFamilyId, and the listeners, the dialogs and every
 * viewModel request rely on it. Results from viewModel flows are handled in initObserver, which
 * passes them to setFamilyInfo, serRankData and the member adapter. mFamilyInfoBean, once stored,
 * decides which clicks and menu options work. The disband time is kept in the tag of
 * tvDisbandmentCountdown and is rendered again on each RefreshCountdownEvent. Join, leave and
 * disband each go through a confirm dialog before the viewModel call, and the success flows then
 * reload the info or close the screen.
 */
package com.misano.mobile.ui.family

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.misano.core.bean.DialogItemOptVo
import com.misano.core.bean.FamilyInfoBean
import com.misano.core.bean.FamilyRankItemBean
import com.misano.core.bean.MemberBean
import com.misano.core.eventbus.RefreshCountdownEvent
import com.misano.core.manager.FamilyManager
import com.misano.core.utils.gone
import com.misano.core.utils.invisible
import com.misano.core.utils.visible
import com.misano.core.utils.visibleOrGone
import com.misano.core.utils.visibleOrInvisible
import com.misano.framework.AppManager
import com.misano.framework.base.onFailure
import com.misano.framework.base.onSuccess
import com.misano.framework.ext.formatLongDurationDay
import com.misano.framework.ext.isAutoMirrored
import com.misano.framework.ext.isTrue
import com.misano.framework.rx.RxBus
import com.misano.mobile.base.dialog.CustomAppDialogBuilder
import com.misano.mobile.databinding.ActivityFamilyHomeLayoutBinding
import com.misano.mobile.databinding.DialogListItemOptionLayoutBinding
import com.misano.mobile.databinding.DialogTipCancelConfimLayoutBinding
import com.misano.mobile.ui.im.team.TeamMessageActivity
import com.misano.mobile.utils.UIHelper
import com.misano.mobile.utils.load
import com.misano.mobile.utils.loadAvatar
import com.misano.mobile.utils.ext.getFamilyBgImgByLevel
import com.misano.mobile.utils.ext.getFamilyLabelImg
import com.misano.mobile.utils.ext.marqueeSet
import com.misano.mobile.utils.ext.setNoRepeatClick
import com.hjq.shape.view.ShapeTextView
import com.yuanqi.hati.R

import kotlinx.coroutines.flow.launchIn

class FamilyHomeActivity : FamilyBasicActivity() {

	companion object {
		/**
		 * A non-positive id starts nothing. Otherwise the id is put under the "_familyId" extra,
		 * which initViews reads back with the same key.
		 */
		fun launch(context: Context, familyId: Long) {
			if (familyId <= 0L) return
			val intent = Intent(context, FamilyHomeActivity::class.java)
			intent.putExtra("_familyId", familyId)
			context.startActivity(intent)
		}
	}

	/**
	 * Lazy, so the layout is inflated on first use, which is initViewBinding handing the root to
	 * the base class.
	 */
	private val binding by lazy { ActivityFamilyHomeLayoutBinding.inflate(layoutInflater) }

	/**
	 * Zero means no id was passed. initViews finishes the screen when the value stays at or below
	 * zero, so no request is sent with it.
	 */
	private var mFamilyId = 0L
	/**
	 * The latest info, taken from the FamilyManager cache or the network. It is null before the
	 * first load and after a failed one, and while null the join, member list and more-menu clicks
	 * do nothing.
	 */
	private var mFamilyInfoBean: FamilyInfoBean? = null

	private val adapter by lazy { FamilyMemberListAdapter() }
	/**
	 * Set only by serRankData and read by the avatar clicks. A null slot passes uid 0, which
	 * toUserDetail ignores.
	 */
	private var rank1: FamilyRankItemBean? = null
	private var rank2: FamilyRankItemBean? = null
	private var rank3: FamilyRankItemBean? = null


	override fun isStatusBarDarkFont(): Boolean {
		return false
	}

	override fun initViewBinding(): ConstraintLayout {
		return binding.root
	}

	override fun initViews(savedInstanceState: Bundle?) {
		mFamilyId = intent.getLongExtra("_familyId", 0L)
		if (mFamilyId <= 0L) {
			finish()
			return
		}
		mToolBar?.setTitleColor(Color.WHITE)
		mToolBar?.setLeftImgRes(R.drawable.arrow_left_white)
		mToolBar?.setTitle("")
		mToolBar.ivLeft.isAutoMirrored()
		// Horizontal, with scrolling turned off in both directions, so the members show as one
		// fixed row that neither scrolls nor flings.
		binding.rcvMemberList.layoutManager = object : LinearLayoutManager(this, HORIZONTAL, false) {
			override fun canScrollHorizontally(): Boolean {
				return false
			}

			override fun canScrollVertically(): Boolean {
				return false
			}
		}
		binding.rcvMemberList.adapter = adapter

		// 添加空数据视图
		val emptyView = layoutInflater.inflate(R.layout.layout_empty_view, null)
		emptyView.findViewById<TextView>(R.id.yq_no_data_text).text =
			getString(com.misano.core.R.string.yq_No_data_yet)
		// Shown whenever the list set by the familyMemberList flow is empty or null. isUseEmpty
		// turns the empty view on.
		adapter.setEmptyView(emptyView)
		adapter.isUseEmpty = true


		// 获取家族成员榜单
		viewModel.getFamilyMemberRanks(2, mFamilyId, 3, 1, 7)
	}

	/**
	 * Reads the disband time that the familyDisbandRecord observer stored in the tag. A tag that
	 * is missing, null or not positive hides the label. Once the remaining time from AppManager is
	 * negative, the tag is cleared as well, so later refresh events keep the label hidden without
	 * asking again.
	 */
	private fun showDissolveCountdown() {
		val time = binding.tvDisbandmentCountdown.tag as? Long
		if (time != null && time > 0L) {
			val surplusTimeIsEffective = AppManager.getSurplusTimeIsEffective(time)
			if (surplusTimeIsEffective < 0) {
				binding.tvDisbandmentCountdown.tag = null
				binding.tvDisbandmentCountdown.gone()
				return
			}
			binding.tvDisbandmentCountdown.visible()
			binding.tvDisbandmentCountdown.text =
				getString(com.misano.core.R.string.yq_Disbandment_in) + surplusTimeIsEffective.formatLongDurationDay()
		} else {
			binding.tvDisbandmentCountdown.gone()
		}
	}

	override fun initViewsListener() {
		// Each RefreshCountdownEvent redraws the countdown from the stored tag. That is the only
		// place the countdown text gets updated.
		RxBus.flowable(RefreshCountdownEvent::class.java)
			.subscribe {
				showDissolveCountdown()
			}.hold()
		// A single handler serves all the listed views, and the when below chooses the branch by
		// the view that was clicked.
		setNoRepeatClick(
			binding.tvJoin, binding.ivRule,
			binding.ivMore, binding.ivToHubList,
			binding.ivJoinRecord, binding.tvMemberList, binding.ivMemberListArrow,
			binding.svFamilyTask, binding.ivRankAvatar1, binding.ivRankAvatar2,
			binding.ivRankAvatar3, binding.ivRankBg, binding.ivBg
		) {
			when (it) {
				binding.ivRankBg -> {
					// The weekly ranking opens only for a user whose status is joined.
					if (!mFamilyInfoBean?.isUserStatusJoined.isTrue()) return@setNoRepeatClick
					UIHelper.familyMemberRankingWeekly(this, mFamilyId)
				}

				binding.ivRankAvatar1 -> {
					// A missing rank entry passes 0, which toUserDetail drops.
					toUserDetail(rank1?.uid ?: 0L)
				}

				binding.ivRankAvatar2 -> {
					toUserDetail(rank2?.uid ?: 0L)
				}

				binding.ivRankAvatar3 -> {
					toUserDetail(rank3?.uid ?: 0L)
				}

				binding.ivToHubList -> {
					FamilyHubListActivity.launch(this)
				}

				binding.ivBg -> {
					UIHelper.familyLevel(this, mFamilyId)
				}

				binding.svFamilyTask -> {
					if (!mFamilyInfoBean?.isUserStatusJoined.isTrue()) return@setNoRepeatClick
					UIHelper.familyTask(this, mFamilyId)
				}

				binding.tvJoin -> {
					val bean = mFamilyInfoBean ?: return@setNoRepeatClick
					// Joined users go to the team chat, and everyone else goes through the apply
					// path.
					if (bean.isUserStatusJoined) {
						// 跳转聊天界面
						val aid = mFamilyInfoBean?.teamId ?: 0L
						if (aid <= 0) return@setNoRepeatClick
						// The Blankj list puts the newest activity first. If this page sits right
						// above a team chat, finishing it goes back to that chat instead of
						// opening a second one. With fewer than two activities, a new chat is
						// always started.
						val activityList = ActivityUtils.getActivityList()
						if (activityList.size < 2) {
							TeamMessageActivity.start(this, aid.toString())
						} else {
							val currentActivity = activityList[0]
							val preActivity = activityList[1]
							if (currentActivity is FamilyHomeActivity && preActivity is TeamMessageActivity) {
								currentActivity.finish()
							} else {
								TeamMessageActivity.start(this, aid.toString())
							}
						}
					} else {
						// Only a user who has not joined gets the apply dialog. Any other status,
						// such as under review, falls through and nothing happens.
						if (bean.isUserStatusNotJoined) {
							if (bean.familyId == null) return@setNoRepeatClick
							val dialog = CustomAppDialogBuilder<DialogTipCancelConfimLayoutBinding>(
								this
							) {
								DialogTipCancelConfimLayoutBinding.inflate(layoutInflater)
							}
								.setDialogWidth(-1)
								.setDialogIsCanceledOnTouchOutside(false)
								.create()

							dialog.binding.tvTitle.text = getString(com.misano.core.R.string.yq_Tips)
							dialog.binding.tvTitle.setTextColor(
								ColorUtils.getColor(R.color.yq_color_fc407b)
							)
							dialog.binding.tvContent.text = getString(com.misano.core.R.string.yq_join_alert)

							dialog.binding.tvCancel.setNoRepeatClick {
								dialog.dismiss()
							}
							// On success, the applyJoinFamily flow shows a toast and reloads the
							// info, so the button is redrawn for the new status.
							dialog.binding.tvConfirm.setNoRepeatClick {
								dialog.dismiss()
								// 申请加入
								viewModel.applyJoin(mFamilyId)
							}

							dialog.binding.tvConfirm.text = getString(com.misano.core.R.string.yq_Confirm)
							dialog.show()
						}
					}
				}

				binding.ivMore -> {
					showMoreDialog()
				}

				binding.ivRule -> {
					UIHelper.familyRule(this)
				}

				binding.ivJoinRecord -> {
					UIHelper.familyRecord(this, mFamilyId)
				}

				binding.tvMemberList, binding.ivMemberListArrow -> {
					val bean = mFamilyInfoBean ?: return@setNoRepeatClick
					val memberRole = bean.memberRole
					// Passes the role from the bean held now, which may be the cached copy until
					// the reload in onResume arrives.
					FamilyMemberListActivity.launch(this, mFamilyId, memberRole)
				}
			}
		}

		val familyInfo = FamilyManager.getFamilyInfo(mFamilyId)
		if (familyInfo != null) {
			// 先使用缓存的家族信息显示
			setFamilyInfo(familyInfo)
		}
	}

	/**
	 * 显示更多弹窗
	 */
	private fun showMoreDialog() {
		// No menu until info is loaded. The local copy is a non-null snapshot taken for the role
		// checks.
		val mFamilyInfoBean = this.mFamilyInfoBean ?: return
		val dialog =
			CustomAppDialogBuilder<DialogListItemOptionLayoutBinding>(
				this,
				R.style.bottom_dialog_anim_style
			) {
				DialogListItemOptionLayoutBinding.inflate(layoutInflater)
			}
				.setDialogWidth(-1)
				.setDialogGravity(Gravity.BOTTOM)
				.setDialogDimAmount(0.2f)
				.create()
		// The options follow the role. A patriarch gets edit and disband, a deputy chief gets edit
		// and leave, and admins and normal members get leave only. Any other role gets an empty
		// list, so the sheet shows only cancel.
		val list = ArrayList<DialogItemOptVo>()
		if (mFamilyInfoBean.isUserRolePatriarch || mFamilyInfoBean.isUserRoleDeputyChief) {
			list.add(DialogItemOptVo("edit", getString(com.misano.core.R.string.yq_Edit_Family_Info)))
		}
		if (mFamilyInfoBean.isUserRolePatriarch) {
			list.add(DialogItemOptVo("disband", getString(com.misano.core.R.string.yq_Disband_Family)))
		}
		if (mFamilyInfoBean.isUserRoleDeputyChief || mFamilyInfoBean.isUserRoleAdmin || mFamilyInfoBean.isUserRoleNormal) {
			list.add(DialogItemOptVo("leave", getString(com.misano.core.R.string.yq_Leave_Family)))
		}

		dialog.binding.rcv.layoutManager =
			LinearLayoutManager(_Activity, RecyclerView.VERTICAL, false)
		dialog.binding.rcv.adapter = object :
			BaseQuickAdapter<DialogItemOptVo, BaseViewHolder>(
				R.layout.item_dialog_list_option_layout,
				list
			) {
			override fun convert(holder: BaseViewHolder, item: DialogItemOptVo) {
				holder.setText(com.misano.core.R.id.item_tv_content, item.content)
			}
		}.apply {
			// The item's tag chooses the action, so translated labels never matter. The sheet is
			// dismissed first, so the next confirm dialog is the only one on screen.
			setOnItemClickListener { adapter, view, position ->
				val item = adapter.getItem(position) as DialogItemOptVo
				val tag = item.tag
				dialog.dismiss()
				when (tag) {
					"edit" -> {
						FamilyModifyActivity.launch(_Activity, mFamilyId, true)
					}

					"leave" -> {
						exitFamily()
					}

					"disband" -> {
						dissolve()
					}
				}
			}
		}


		dialog.binding.tvCancel.setNoRepeatClick {
			dialog.dismiss()
		}
		dialog.show()
	}

	// 解散家族
	private fun dissolve() {
		// A family that is already waiting to be dissolved is offered a cancel-disband dialog, and
		// one in normal status is offered the disband dialog. Any other status, or a null bean,
		// shows nothing.
		if (mFamilyInfoBean?.isToBeDissolvedStatus.isTrue()) {
			val dialog = CustomAppDialogBuilder<DialogTipCancelConfimLayoutBinding>(this) {
				DialogTipCancelConfimLayoutBinding.inflate(layoutInflater)
			}
				.setDialogWidth(-1)
				.setDialogIsCanceledOnTouchOutside(false)
				.create()

			dialog.binding.tvTitle.text = getString(com.misano.core.R.string.yq_Cancel_Disband)
			dialog.binding.tvTitle.setTextColor(
				ColorUtils.getColor(R.color.yq_color_fc407b)
			)
			dialog.binding.tvContent.text = getString(com.misano.core.R.string.yq_family_cancel_Disband_again_hint)

			dialog.binding.tvCancel.setNoRepeatClick {
				dialog.dismiss()
			}
			dialog.binding.tvConfirm.setNoRepeatClick {
				dialog.dismiss()
				// 点击确定后再调用取消解散接口
				viewModel.familyDelDisband(mFamilyId)
			}

			dialog.binding.tvConfirm.text = getString(com.misano.core.R.string.yq_Cancel_Disband)

			dialog.show()
		} else if (mFamilyInfoBean?.isNormalStatus.isTrue()) {
			val dialog = CustomAppDialogBuilder<DialogTipCancelConfimLayoutBinding>(
				this
			) {
				DialogTipCancelConfimLayoutBinding.inflate(layoutInflater)
			}
				.setDialogWidth(-1)
				.setDialogIsCanceledOnTouchOutside(false)
				.create()

			dialog.binding.tvTitle.text = getString(com.misano.core.R.string.yq_Disband_the_family)
			dialog.binding.tvTitle.setTextColor(
				ColorUtils.getColor(R.color.yq_color_fc407b)
			)
			dialog.binding.tvContent.text = getString(com.misano.core.R.string.yq_family_Disband_again_hint)

			dialog.binding.tvCancel.setNoRepeatClick {
				dialog.dismiss()
			}
			// On success, the familyDisband flow reloads the info. When the new info is waiting to
			// be dissolved, setFamilyInfo asks for the disband record that fills the countdown.
			dialog.binding.tvConfirm.setNoRepeatClick {
				dialog.dismiss()
				// 点击确定后再调用家族解散接口
				viewModel.familyDisband(mFamilyId)
			}

			dialog.binding.tvConfirm.text = getString(com.misano.core.R.string.yq_Disband)

			dialog.show()
		}
	}

	/**
	 * Indexes 0 to 2 fill rank1 to rank3, and any entries after the third are ignored. An empty
	 * slot shows the default avatar and a "Top N" label. For example, if the first result has two
	 * entries, slot three shows the default image and "Top 3".
	 */
	private fun serRankData(rankList: List<FamilyRankItemBean>) {
		rankList.forEachIndexed { index, bean ->
			when (index) {
				0 -> rank1 = bean
				1 -> rank2 = bean
				2 -> rank3 = bean
			}
		}
		val defImg = R.drawable.ic_default_avatar_round
		binding.ivRankAvatar1.loadAvatar(rank1?.avatar, defImg)
		binding.ivRankAvatar2.loadAvatar(rank2?.avatar, defImg)
		binding.ivRankAvatar3.loadAvatar(rank3?.avatar, defImg)
		binding.tvRankName1.text = rank1?.nick ?: "Top 1"
		binding.tvRankName2.text = rank2?.nick ?: "Top 2"
		binding.tvRankName3.text = rank3?.nick ?: "Top 3"
	}

	/**
	 * 退出家族
	 */
	private fun exitFamily() {
		val dialog = CustomAppDialogBuilder<DialogTipCancelConfimLayoutBinding>(
			this
		) {
			DialogTipCancelConfimLayoutBinding.inflate(layoutInflater)
		}
			.setDialogWidth(-1)
			.setDialogIsCanceledOnTouchOutside(false)
			.create()

		dialog.binding.tvTitle.text = getString(com.misano.core.R.string.yq_Leave_the_family)
		dialog.binding.tvContent.text = getString(com.misano.core.R.string.yq_Leave_the_family_content)
		// Each setForegroundColor colours the text appended just before it. The grey line goes
		// after a blank line, and the highlighted line goes on the next line.
		SpanUtils.with(dialog.binding.tvContentSub)
			.append("\n\n${getString(com.misano.core.R.string.yq_Leave_the_family_content_sub)}")
			.setForegroundColor(ColorUtils.getColor(R.color.yq_color_666666))
			.append("\n")
			.append(getString(com.misano.core.R.string.yq_Leave_the_family_content_sub_2))
			.setForegroundColor(ColorUtils.getColor(R.color.yq_color_fc407b))
			.create()

		dialog.binding.tvCancel.setNoRepeatClick {
			dialog.dismiss()
		}
		// On success, the familyMemberExit flow drops the cached family info and closes this page.
		dialog.binding.tvConfirm.setNoRepeatClick {
			dialog.dismiss()
			// 点击确定后再调用家族退出接口
			viewModel.familyMemberExit(mFamilyId)
		}

		dialog.binding.tvConfirm.text = getString(com.misano.core.R.string.yq_Confirm)

		dialog.show()
	}

	/**
	 * Also called with null when the info request fails. In that case the texts are cleared, the
	 * id label and join button are hidden, and the level falls back to 0.
	 */
	private fun setFamilyInfo(bean: FamilyInfoBean?) {
		mFamilyInfoBean = bean
		// 获取家族等级
		val level = bean?.familyLevel ?: 0
		// 是否是家族成员
		val isFamilyMember = bean?.isUserStatusJoined.isTrue()
		// 设置数据
		binding.ivCover.load(bean?.icon)
		binding.tvName.text = bean?.name
		binding.tvName.marqueeSet()
		binding.tvId.run {
			text = "${getString(com.misano.core.R.string.yq_Family_id)}:${bean?.familyId ?: ""}"
			visibleOrGone(bean != null)
		}
		// The background and label images are chosen by level, so level 0 is used for a null bean
		// as well.
		binding.ivBg.setImageResource(getFamilyBgImgByLevel(level))
		binding.tvFamilyIntroduction.text = bean?.intro
		binding.tvFamilyAnnouncement.text = bean?.familyAnnouncement
		binding.ivFamilyLabelBg.setImageResource(getFamilyLabelImg(level))
		binding.ivFamilyLabelBg.run {
			visibleOrInvisible(!TextUtils.isEmpty(bean?.label))
		}
		binding.tvFamilyLabel.run {
			text = bean?.label
			visibleOrGone(!TextUtils.isEmpty(bean?.label))
			marqueeSet()
		}
		// For example, level 3 shows "LV.3". Level 0 hides the badge.
		binding.tvFamilyLevel.run {
			text = "LV.$level"
			visibleOrGone(level > 0)
		}
		// Renders as the label followed by "(total/limit)", for example "(12/50)". A null bean
		// gives "(0/0)".
		binding.tvMemberList.text =
			"${getString(com.misano.core.R.string.yq_member_list)}(${bean?.totalNum ?: "0"}/${bean?.membersLimit ?: "0"})"
		binding.tvAnnouncement.visibleOrGone(isFamilyMember)
		binding.tvFamilyAnnouncement.visibleOrGone(isFamilyMember)
		// The dot on the join record icon shows only when auditNum is above zero.
		binding.vRecordPoint.visibleOrInvisible((bean?.auditNum ?: 0) > 0)

		// 家族任务标题
		binding.ivToHubList.visibleOrGone(isFamilyMember)
		binding.tvFamilyTaskTitleSbu.visibleOrGone(!isFamilyMember)
		binding.ivTaskIcon.setImageResource(
			if (isFamilyMember) R.drawable.ic_arrow_1 else R.drawable.family_task_lock_icon
		)

		// 是否显示更多按钮
		binding.ivMore.visibleOrGone(bean?.isUserStatusJoined.isTrue())
		// 加入
		val builder = binding.tvJoin.shapeDrawableBuilder
		// Joined users see a chat button with the first gradient. Otherwise a user under review
		// gets the second gradient and its own text, and everyone else gets the first gradient
		// with "Join".
		if (bean?.isUserStatusJoined.isTrue()) {
			binding.tvJoin.visible()
			binding.tvJoin.text = getString(com.misano.core.R.string.yq_Chat)
			builder.setSolidGradientColors(
				ColorUtils.getColor(R.color.yq_color_E6E043),
				ColorUtils.getColor(R.color.yq_color_FFC43B)
			)
		} else {
			// 申请中
			if (bean?.isUserStatusJoined.isTrue()) {
				builder.setSolidGradientColors(
					ColorUtils.getColor(R.color.yq_color_C2C2C2),
					ColorUtils.getColor(R.color.yq_color_797979)
				)
			} else if (bean?.isUserStatusReview.isTrue()) {
				builder.setSolidGradientColors(
					ColorUtils.getColor(R.color.yq_color_C2C2C2),
					ColorUtils.getColor(R.color.yq_color_797979)
				)
			} else {
				builder.setSolidGradientColors(
					ColorUtils.getColor(R.color.yq_color_E6E043),
					ColorUtils.getColor(R.color.yq_color_FFC43B)
				)
			}
			// The button shows only for a user with no role or an application under review, and
			// never while the user is joined to another family.
			val visible =
				(bean?.isUserRoleNull.isTrue() || bean?.isUserStatusReview.isTrue()) && !bean?.isUserStatusJoinedOther.isTrue()
			binding.tvJoin.visibleOrGone(visible)
			if (bean?.isUserStatusJoinedOther.isTrue()) binding.tvJoin.gone()
			else binding.tvJoin.visibleOrGone(visible)
			binding.tvJoin.text =
				if (bean?.isUserStatusReview.isTrue()) getString(com.misano.core.R.string.yq_joined_20240704)
				else getString(com.misano.core.R.string.yq_Join)

		}
		// Applies the gradient chosen in whichever branch ran above. Without this call the
		// background would not change.
		builder.intoBackground()

		// 处于待解散状态时获取解散记录
		if (bean?.isToBeDissolvedStatus.isTrue()) {
			viewModel.familyDisbandRecord(mFamilyId)
		} else {
			binding.tvDisbandmentCountdown.tag = null
		}
		// 是否显示加入记录：族长、副族长、管理员显示
		binding.ivJoinRecord.gone()
		if (bean != null) {
			val visible = bean.isUserRolePatriarch || bean.isUserRoleDeputyChief || bean.isUserRoleAdmin
			binding.ivJoinRecord.visibleOrGone(visible)
		} else {
			binding.tvJoin.gone()
		}
	}

	override fun initObserver() {
		super.initObserver()
		// A failed load still calls setFamilyInfo with null, so the stale bean is cleared and the
		// clicks that need it stop working.
		viewModel.familyInfo.onSuccess {
			setFamilyInfo(it)
		}.onFailure {
			setFamilyInfo(null)
		}.launchIn(lifecycleScope)

		viewModel.familyDisband.onSuccess {
			viewModel.getFamilyInfo(mFamilyId)
		}.launchIn(lifecycleScope)

		viewModel.familyMemberExit.onSuccess {
			toast(getString(com.misano.core.R.string.yq_You_have_successfully_left_the_family))

			FamilyManager.removeFamilyInfo(mFamilyId)

			// 退出后返回上一页
			finish()
		}.launchIn(lifecycleScope)

		viewModel.familyDisbandRecord.onSuccess {
			// A null record or a non-positive time is ignored. The time stored here appears only
			// on the next RefreshCountdownEvent, not right away.
			if (it == null || it.time <= 0L) return@onSuccess
			// 设置解散倒计时
			binding.tvDisbandmentCountdown.tag = it.time
		}.launchIn(lifecycleScope)

		viewModel.applyJoinFamily.onSuccess {
			toast(getString(com.misano.core.R.string.yq_Application_for_joining_success))
			viewModel.getFamilyInfo(mFamilyId)
		}.launchIn(lifecycleScope)

		// 家族成员列表
		viewModel.familyMemberList.onSuccess {
			adapter.setList(it?.records)
		}.onFailure {
			// On failure, the title is reset to plain text without the counts that setFamilyInfo
			// wrote.
			binding.tvMemberList.text = getString(com.misano.core.R.string.yq_member_list)
		}.launchIn(lifecycleScope)

		// 家族成员榜单信息
		viewModel.familyMemberRanks.onSuccess {
			// 设置前三名数据
			serRankData(it?.rankList ?: ArrayList())
		}.onFailure {
			serRankData(ArrayList())
		}.launchIn(lifecycleScope)
	}

	override fun onResume() {
		super.onResume()
		// Reloads on every resume, such as after returning from the edit page or the chat. The
		// flag is true only while no info is held yet.
		viewModel.getFamilyInfo(mFamilyId, mFamilyInfoBean == null)
		viewModel.getFamilyMemberList(mFamilyId, pageNum = 1)
	}

	/**
	 * Lets a TextView scroll its own text. Touches block the parent from intercepting until
	 * ACTION_UP, and returning false still passes the event to the TextView.
	 */
	private fun enableInnerScroll(editText: TextView) {
		editText.movementMethod = ScrollingMovementMethod.getInstance()
		editText.setOnTouchListener { v, event ->
			v.parent.requestDisallowInterceptTouchEvent(true)
			if (event.action == MotionEvent.ACTION_UP) {
				v.parent.requestDisallowInterceptTouchEvent(false)
			}
			false
		}
	}

	/**
	 * 查看用户详情
	 */
	private fun toUserDetail(uid: Long) {
		// Ids that are zero or negative, such as those from empty rank slots, are ignored.
		if (uid <= 0L) return
		UIHelper.showUserInfoAct(this, uid)
	}

	/**
	 * Binds each member's avatar and role tag in the horizontal member row.
	 */
	private class FamilyMemberListAdapter :
		BaseQuickAdapter<MemberBean, BaseViewHolder>(R.layout.item_family_home_member_list_layout) {
		override fun convert(holder: BaseViewHolder, item: MemberBean) {
			holder.getView<ImageView>(R.id.item_iv_avatar).load(
				item.avatar,
				R.drawable.ic_default_avatar
			)
			val tvRole = holder.getView<ShapeTextView>(R.id.item_tv_role)
			val builder = tvRole.shapeDrawableBuilder
			// Made visible first because holders are reused. Each listed role sets its own text
			// colour, label and gradient and then applies them, and any other value hides the tag.
			tvRole.visible()
			when (item.memberRole) {
				//族长
				1 -> {
					tvRole.setTextColor(ColorUtils.getColor(R.color.yq_color_613D11))
					tvRole.text = context.getString(com.misano.core.R.string.yq_Leader)
					builder.setSolidGradientColors(
						Color.parseColor("#FACC87"),
						Color.parseColor("#FCEBC0")
					)
					builder.intoBackground()
				}
				//副族长
				3 -> {
					tvRole.setTextColor(ColorUtils.getColor(R.color.yq_color_612211))
					tvRole.text = context.getString(com.misano.core.R.string.yq_Vice)
					builder.setSolidGradientColors(
						Color.parseColor("#E5775E"),
						Color.parseColor("#FBE5CD")
					)
					builder.intoBackground()
				}
				//管理员
				2 -> {
					tvRole.setTextColor(ColorUtils.getColor(R.color.yq_color_112661))
					tvRole.text = context.getString(com.misano.core.R.string.yq_Admin)
					builder.setSolidGradientColors(
						Color.parseColor("#CFEAFD"),
						Color.parseColor("#4FA5F8")
					)
					builder.intoBackground()
				}

				else -> {
					// 因为使用了复用，所以这里必须显示、隐藏
					tvRole.invisible()
				}
			}
		}
	}
}
