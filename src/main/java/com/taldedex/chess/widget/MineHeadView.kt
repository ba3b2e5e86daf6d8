/*
 * Builds the header of a profile screen from the cached login info: avatar, nickname, signature, a
 * verification status label, a phone binding prompt and a grid of entries fed by GridItemAdapter.
 * The constructor inflates the layout, wires the click listeners and fills the header once.
 * refresh repeats that fill and decides whether a first-offer badge sits over grid item 1. The
 * view registers with EventBus on construction and unregisters when detached, and phone bind or
 * unbind events update the cached login info and the phone prompt.
 */
package com.taldedex.chess.widget

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.RelativeLayout

import com.taldedex.chess.R
import com.taldedex.chess.app.activity.AuthSuccessActivity
import com.taldedex.chess.app.activity.BindPhoneNumActivity
import com.taldedex.chess.app.activity.CoachAuthActivity
import com.taldedex.chess.app.activity.CouponListActivity
import com.taldedex.chess.app.activity.MyGoldCoinActivity
import com.taldedex.chess.app.activity.PersonalInfoActivity
import com.taldedex.chess.app.adapter.GridItemAdapter
import com.taldedex.chess.constant.EventId
import com.taldedex.chess.manager.TDLayoutMgr
import com.taldedex.chess.model.LoginUserInfo
import com.taldedex.chess.model.info.EventInfo
import com.taldedex.chess.model.info.MainDataInfo
import com.taldedex.chess.model.info.UserBindInfo
import com.taldedex.chess.net.message.UserInfoProto
import com.taldedex.chess.net.message.UserInfoProto.AuthenStatus
import com.taldedex.chess.net.message.UserInfoProto.AuthenTypes
import com.taldedex.chess.util.CacheUtil
import com.taldedex.chess.util.GsonUtil
import com.taldedex.chess.widget.ui.NestedGridView
import com.taldedex.chess.widget.ui.NickNameView
import com.taldedex.chess.widget.ui.TDAvatarView
import com.taldedex.chess.widget.ui.UITextView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineHeadView(context: Context) : RelativeLayout(context), View.OnClickListener, AdapterView.OnItemClickListener{

    private var tvAuth: UITextView? = null
    private var tvSign: UITextView? = null
    private var tvNickname: NickNameView? = null
    private var vipHead: TDAvatarView? = null
    private var gridItem: NestedGridView? = null
    private var itemAdapter: GridItemAdapter? = null
    private var viewFavorable: View? = null
    /**
     * True only once the badge has been given a size and margins. It stays false while the grid
     * has too few children, so the next refresh retries the placement.
     */
    private var favorablePlaced = false
    private var tvBindPhone: View? = null
    private val cacheUtil: CacheUtil

    init {
        LayoutInflater.from(context).inflate(R.layout.view_mine_header, this)
        cacheUtil = CacheUtil.get()
        initViews()
        // Pairs with unregister in onDetachedFromWindow; onEventMsg receives events only between
        // those two calls.
        EventBus.getDefault().register(this)
    }

    private fun initViews() {
        tvAuth = findViewById<View>(R.id.tv_auth) as UITextView
        tvAuth!!.setOnClickListener(this)
        gridItem = findViewById<View>(R.id.grid_item) as NestedGridView
        itemAdapter = GridItemAdapter(context)
        gridItem?.adapter = itemAdapter
        gridItem?.onItemClickListener = this
        tvSign = findViewById<View>(R.id.tv_sign) as UITextView
        tvNickname = findViewById<View>(R.id.tv_nickname) as NickNameView
        vipHead = findViewById<View>(R.id.vip_head) as TDAvatarView
        vipHead!!.setOnClickListener(this)
        findViewById<View>(R.id.ll_nickname_parent)!!.setOnClickListener(this)
        findViewById<View>(R.id.iv_arrow_right)!!.setOnClickListener(this)
        tvBindPhone = findViewById(R.id.tv_bind_phone)
        tvBindPhone?.setOnClickListener(this)
        setHeadInfo()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Fills the header from the cache and returns the same LoginUserInfo so refresh can reuse it.
     * The auth label follows a fixed precedence. A positive grade with grade status success or
     * none shows the grade description. Otherwise, when an authen type is set, grade failure,
     * grade wait or type success decides. After that, any failure beats any wait, and neither
     * gives not_auth. Example: grade 0, types set, grade status AUTH_NONE and type status
     * AUTH_SUCCESS yields success_auth.
     */
    private fun setHeadInfo(): LoginUserInfo {
        val loginInfo = cacheUtil.getLoginInfo()
        try {
            tvSign!!.text = loginInfo.sign
            tvNickname!!.text = loginInfo.nickname
            tvNickname!!.setCard(loginInfo.courseVip)
            vipHead!!.showHead(loginInfo)
            // An empty phone number shows the bind prompt; any non-empty number hides it.
            tvBindPhone?.visibility = if (loginInfo.phoneNum == "") View.VISIBLE else View.GONE
            val gradeAuthStatus = loginInfo.gradeAuthStatus//1 等级认证
            val typeAuthStatus = loginInfo.typeAuthStatus//2 类型认证
            val grade = loginInfo.authenGrade//已有的段位-2等级认证通过
            val authenTypes = loginInfo.authenTypes//已有的认证-2 类型认证通过
            if (grade > 0 && (gradeAuthStatus == AuthenStatus.AUTH_SUCCESS || gradeAuthStatus == AuthenStatus.AUTH_NONE)) {
                tvAuth!!.text = loginInfo.authenGradeDesc
                return loginInfo
            }
            if (authenTypes != AuthenTypes.NONE_AUTH) {
                if (gradeAuthStatus == AuthenStatus.AUTH_FAILURE) {
                    tvAuth!!.setText(R.string.auth_fail)
                    return loginInfo
                } else if (gradeAuthStatus == AuthenStatus.AUTH_WAIT) {
                    tvAuth!!.setText(R.string.on_auth)
                    return loginInfo
                } else if (typeAuthStatus == AuthenStatus.AUTH_SUCCESS) {
                    tvAuth!!.setText(R.string.success_auth)
                    return loginInfo
                }
            }
            if (typeAuthStatus == AuthenStatus.AUTH_FAILURE || gradeAuthStatus == AuthenStatus.AUTH_FAILURE) {
                tvAuth!!.setText(R.string.auth_fail)
                return loginInfo
            } else if (typeAuthStatus == AuthenStatus.AUTH_WAIT || gradeAuthStatus == AuthenStatus.AUTH_WAIT) {
                tvAuth!!.setText(R.string.on_auth)
                return loginInfo
            } else {
                tvAuth!!.setText(R.string.not_auth)
            }
        } catch (e: Exception) {
            // Any exception after the cache read is only printed, and the login info is still
            // returned so refresh can go on to the adapter and badge.
            e.printStackTrace()
        }
        return loginInfo
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_auth -> {
                val loginInfo = cacheUtil.loginInfo
                val authenStatus = loginInfo.typeAuthStatus
                // Only the type status picks the target. AUTH_NONE opens the coach authentication
                // screen, while failure, wait and success open AuthSuccessActivity; null or any
                // other value does nothing.
                if (authenStatus != null) {
                    when (authenStatus) {
                        AuthenStatus.AUTH_NONE -> {
                            val intent = Intent(context, CoachAuthActivity::class.java)
                            context.startActivity(intent)
                        }
                        AuthenStatus.AUTH_FAILURE, AuthenStatus.AUTH_WAIT, AuthenStatus.AUTH_SUCCESS -> context.startActivity(Intent(context, AuthSuccessActivity::class.java))
                        else -> {
                        }
                    }
                }
            }
            R.id.iv_arrow_right, R.id.vip_head, R.id.ll_nickname_parent -> context.startActivity(Intent(context, PersonalInfoActivity::class.java))
            R.id.tv_bind_phone -> {
                val intent = Intent(context, BindPhoneNumActivity::class.java)
                intent.putExtra("tag", true)
                // The cast below needs this view to be built with an Activity context so the
                // slide-from-bottom transition can be applied.
                context.startActivity(intent)
                (context as Activity).overridePendingTransition(R.anim.anim_slide_from_bottom,R.anim.anim_alpha_exit)
            }

        }
    }

    /**
     * Rebinds the header and hands dataInfo to the grid adapter. It adds the first-offer badge
     * when the user still has the offer and zero chess coins. Otherwise an attached badge is
     * removed, its highlight on grid item 1 is cleared, and the offer flag is saved to the cache
     * as false, so later refreshes skip the badge.
     */
    fun refresh(dataInfo: MainDataInfo) {
        try {
            val loginUserInfo = setHeadInfo()
            itemAdapter!!.refresh(dataInfo)
            if (loginUserInfo.isHasFirstOfferOfCoin && loginUserInfo.chessCoin == 0) {
                addTheFirstFlagView()
            } else if (viewFavorable != null && viewFavorable?.parent != null) {
                removeView(viewFavorable)
                favorablePlaced = false
                val child = gridItem?.getChildAt(1)
                child?.setBackgroundColor(Color.parseColor("#00000000"))
                loginUserInfo.isHasFirstOfferOfCoin = false
                cacheUtil.setLoginInfo(GsonUtil.toJson(loginUserInfo))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 添加一个首充优惠标签 "特惠"
     * */
    private fun addTheFirstFlagView() {
        // 每次可能会更新数据 只调用一次
        if (gridItem == null) return
        // Already attached and placed, so repeated refreshes add nothing twice.
        if (viewFavorable != null && viewFavorable?.parent != null && favorablePlaced) return
        // The badge view is created once and reused; later calls only re-add it after removal and
        // place it again.
        if (viewFavorable == null) {
            viewFavorable = View(context)
            viewFavorable?.setBackgroundResource(R.mipmap.ic_the_first_favorable)
        }
        if (viewFavorable?.parent == null) {
            // addView without params gives the child RelativeLayout.LayoutParams, which the cast
            // below relies on.
            addView(viewFavorable)
        }

        val childCount = gridItem?.childCount ?: 0
        // Placement needs grid item 1 to exist. Before the grid has laid out its children, the
        // badge is attached unplaced and favorablePlaced stays false.
        if (childCount > 1) {
            val child = gridItem?.getChildAt(1)
            child?.setBackgroundColor(Color.parseColor("#10ffffff"))
            val loc = IntArray(2)
            child?.getLocationOnScreen(loc)
            val h = TDLayoutMgr.getActualPX(52f).toInt()
            val w = TDLayoutMgr.getActualPX(109f).toInt()
            val layoutParams = viewFavorable?.layoutParams as RelativeLayout.LayoutParams
            layoutParams.width = w
            layoutParams.height = h
            // Turns the item's screen position into margins, anchoring the badge's bottom near the
            // bottom of item 1 and subtracting the cutout height. Example: with the child at
            // screen y 800, height 200, h 52, offset 4 and cutout 0, topMargin = 800 + 200 - 52 +
            // 4 - 0 = 952.
            layoutParams.topMargin = loc[1] + (child?.height ?: 0) - h + TDLayoutMgr.getActualPX(4f).toInt() - TDLayoutMgr.cutoutHeight
            layoutParams.leftMargin = loc[0] - TDLayoutMgr.getActualPX(12f).toInt()
            viewFavorable?.layoutParams = layoutParams
            favorablePlaced = true
        }
    }

    /**
     * Position 1 is the item the badge highlights and opens the gold coin screen; position 2 opens
     * coupons, and other positions do nothing.
     */
    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        when (position) {
            1 -> {
                val intent = Intent(context, MyGoldCoinActivity::class.java)
                context.startActivity(intent)
            }
            2 -> context.startActivity(Intent(context, CouponListActivity::class.java))
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMsg(info:EventInfo) {
        when (info.eventId) {
            EventId.ACCOUNT_BIND -> {
                val bindInfo = info.param as UserBindInfo
                // Only phone bind and unbind are handled. Binding stores the username as the phone
                // number and unbinding clears it, and the info is saved back to the cache so the
                // next setHeadInfo agrees.
                if (bindInfo.bindMode == UserInfoProto.UserBindMode.BIND_PH || bindInfo.bindMode == UserInfoProto.UserBindMode.UN_BIND_PH) {
                    val util = CacheUtil.get()
                    var loginInfo = util.loginInfo
                    if (loginInfo != null) {
                        if (bindInfo.bindMode == UserInfoProto.UserBindMode.BIND_PH) {
                            loginInfo.phoneNum = bindInfo.username
                        }else{
                            loginInfo.phoneNum = ""
                        }
                        var json = GsonUtil.toJson(loginInfo)
                        CacheUtil.get().setLoginInfo(json)
                    }
                    tvBindPhone?.visibility = if (loginInfo.phoneNum == "") View.VISIBLE else View.GONE
                }
            }
        }
    }
}
