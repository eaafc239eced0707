/*
 * Decides where the app goes when it starts. A VIEW intent whose URI carries a non-blank
 * meetingNum either schedules a meeting join, if the user is logged in, or routes to the login
 * screen with the meeting number and password. Every other start goes through next(). next() reads
 * the saved agreement flag. If the flag is absent it shows the privacy dialog, and agreeing there
 * saves the flag and opens StartActivity. If the flag is present it goes straight to
 * StartActivity.
 */
package com.caldalia.zhonghuilvshi.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bm.tencent.meeting.MeetingManager;
import com.caldalia.zhonghuilvshi.R;
import com.caldalia.zhonghuilvshi.base.BaseActivity;
import com.lib.base.util.AppManager;
import com.lib.base.view.dialog.AppDialog;
import com.lib.provider.user.UserManager;

/**
 * 欢迎页，用于正常启动及远程唤起等场景
 */
public class FristActivity extends BaseActivity {

    /**
     * Looked up in onCreate; used only as the handler for the delayed meeting launch.
     */
    private View rootView ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frist);
        BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white), false);
        BarUtils.setStatusBarLightMode(this, true);
        rootView = findViewById(R.id.rootView);

        //判断是否是远程唤起
        if (Intent.ACTION_VIEW.equals(getIntent().getAction())) {
            Uri uri = getIntent().getData();
            if (uri != null) {
                // getQueryParameter returns null for an absent key, so meetingPassword may be null
                // while meetingNum is present.
                String meetingNum = uri.getQueryParameter("meetingNum");
                String meetingPassword = uri.getQueryParameter("password");
                //判断是否含有参数 meetingNum ( 会议号 )
                if (!StringUtils.isTrimEmpty(meetingNum)) {
                    if (UserManager.getInstance().isLogin()) {
                        // The runnable is posted first and runs about 3000 ms later on the UI
                        // thread. goLaunchActivity is then called at once, so the meeting launch
                        // happens after that navigation has started.
                        rootView.postDelayed(() -> MeetingManager.getInstance().launchAppAndEnterMeeting(getApplication(), context, meetingNum, meetingPassword), 3000);
                        //已经登录并活着
                        UserManager.goLaunchActivity();
                    } else {
                        //先登录app
                        ToastUtils.showShort("请先登录app");
                        // Both values are passed on to the login route, including a null password
                        // when the URI had none.
                        ARouter.getInstance().build("/app/LawyerLoginActivity")
                                .withString("meetingNum", meetingNum)
                                .withString("meetingPassword", meetingPassword)
                                .navigation();
                    }

                } else {
                    // Deep link without a usable meeting number: a blank or whitespace-only
                    // meetingNum falls back to the normal start.
                    next();
                }
            } else {
                // ACTION_VIEW with no data URI also falls back to the normal start.
                next();
            }
        } else {
            next();
        }
    }

    /**
     * 正常启动
     */
    private void next() {
        //如果是第一次进入APP，就弹框提示条款内容，并且告诉全部内容的位置
        if (!isFirstEnterApp(this)) {
            // The flag is unset here (default false), so the agreement dialog is shown and the
            // "loginBg" preference is overwritten with an empty string. This activity stays open
            // until a dialog button is pressed.
            protocolDialog();
            SPUtils.getInstance().put("loginBg", "");
        } else {
            // The flag was already saved by an earlier agreement, so the dialog is skipped.
            startActivity(new Intent(this, StartActivity.class));
            finish();
        }
    }

    /**
     * 判断是否已同意过协议（非第一次进入APP）
     * @return 已保存过为 true，第一次进入为 false
     */
    public static boolean isFirstEnterApp(Context context) {
        //每次调用到此方法，就判断一次内容
        return (boolean) com.caldalia.zhonghuilvshi.utils.SPUtils.get(context, "isFrist", false);
    }

    /**
     * 保存数据
     * 保存成功之后，就能判断第一次是否进入app，所以这方方法最佳位置是在用户同意协议之后调用
     * @param context
     */
    public static void saveFirstEnterApp(Context context) {
        // Called from both agree handlers. Once it is written, later isFirstEnterApp calls return
        // true and next() skips the dialog.
        com.caldalia.zhonghuilvshi.utils.SPUtils.put(context, "isFrist", true);
    }

    /**
     * Builds an alternative full-width terms dialog from a custom layout. show() runs before
     * setContentView because AlertDialog installs its own content when shown, which would replace
     * a layout set earlier.
     */
    private void startDialog(Context context) {
        AlertDialog dilog = new AlertDialog.Builder(context).create();
        dilog.show();
        dilog.setCancelable(false);
        // 得到对话框
        Window window = dilog.getWindow();
        // With no window the dialog stays shown but empty and has no buttons, because
        // setCancelable(false) was already applied.
        if (window == null) {
            return;
        }
        window.setContentView(R.layout.frist_dialog_intimate);
        // 居中显示
        window.setGravity(Gravity.CENTER);
        // 背景
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 调整显示宽度
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Assigning flags replaces every existing window flag with FLAG_DIM_BEHIND alone.
        // dimAmount 0.5 then darkens the content behind by half.
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        // 灰度比例（1为最亮，0为最暗）
        lp.dimAmount = 0.5f;
        window.setAttributes(lp);
        TextView tv_1 = window.findViewById(R.id.tv_1);
        TextView tv_cncel = window.findViewById(R.id.tv_cancel);
        TextView tv_agree = window.findViewById(R.id.tv_agree);
        tv_cncel.setOnClickListener(v -> {
            // Cancel only finishes the activity. No flag is saved, so the dialog appears again on
            // the next start.
            finish();
        });
        tv_agree.setOnClickListener(v -> {
            // Agree saves the flag before starting StartActivity, so a later start skips this
            // dialog.
            Log.e("FristBtnClick", "---------------FristBtnClick");
            FristActivity.saveFirstEnterApp(context);
            startActivity(new Intent(context, StartActivity.class));
            finish();
            dilog.dismiss();
        });
        tv_1.setText("尊敬的用户：\n" +
                "示例法务APP是由示例法务服务机构（以下简称“公司”）为您提供的一款法律服务产品。公司十分尊重您的个人信息和数据，并会尽全力保护您的个人信息和数据的安全可靠。本政策仅适用于示例法务APP手机和存储的用户信息和数据。\n" +
                "用户在浏览示例法务平台（以下简称“本平台”）信息、注册本平台会员或接受本平台服务之前，请务必仔细阅读本条款并同意本声明。用户访问本平台的行为以及通过各类方式利用本平台的行为，都将被视作是对本声明全部内容的无异议的认可；如有异议，请立即跟本平台协商，并取得本平台的书面同意意见。 \n第一条 用户在从事与本平台相关的所有行为（包括但不限于访问浏览、利用、转载、宣传介绍）时，必须以善意且谨慎的态度行事；用户不得故意或者过失的损害或者弱化本平台的各类合法权利与利益，不得利用本平台以任何方式直接或者间接的从事违反中国法律、国际公约以及社会公德的行为，且用户应当恪守下述承诺： \n1、传输和利用信息符合中国法律、国际公约的规定、符合公序良俗； \n2、不将本平台以及与之相关的网络服务用作非法用途以及非正当用途； \n3、不干扰和扰乱本平台以及与之相关的网络服务； \n4、遵守与本平台以及与之相关的网络服务的协议、规定、程序和惯例等。 \n第二条 除我们另有明确说明或者中国法律有强制性规定外，本平台用户原创的作品，本平台及作者共同享有版权，其他网站及传统媒体如需使用，须取得本平台的书面授权，未经授权严禁转载或用于其它商业用途。 \n第三条 用户在本平台发布任何作品（包括但不限于各类文章、案例、咨询以及评论等），须遵守本平台制定的规章制度以及发布说明，如违反发布，则相关责任发布者自负，与示例法务无关。\n第四条 本平台各类作品（包括但不限于各类文章、评论、律师答复、公众留言等）仅代表作者本人的观点，不代表本平台的观点和看法，与本平台立场无关，因其使用示例法务网络服务而产生的一切后果由用户自己承担，示例法务不承担任何相关责任。 \n第五条 本平台有权将在本平台内发表的作品用于其他用途，包括网站、电子杂志等，作品有附带版权声明者除外。 \n第六条 未经示例法务和作者共同同意，其他任何机构不得以任何形式侵犯其作品著作权，包括但不限于：擅自复制、链接、非法使用或转载，或以任何方式建立作品镜像。 \n第七条 本平台所刊载的各类形式（包括但不仅限于文字、图片、图表）的作品仅供参考使用，并不代表本平台同意其说法或描述。对于用户根据本平台提供的信息所做出的一切行为，除非另有明确的书面承诺文件，否则本平台不承担任何形式的责任。 \n第八条 当本平台以链接形式推荐其他网站内容时，本平台并不对这些网站或资源的可用性负责，且不保证从这些网站获取的任何内容、产品、服务或其他材料的真实性、合法性，对于任何因使用或信赖从此类网站或资源上获取的内容、产品、服务或其他材料而造成（或声称造成）的任何直接或间接损失，本平台均不承担任何责任。 \n第九条 当政府部门、司法机关等依照法定程序要求本平台披露个人资料时，本平台将根据执法单位之要求或为公共安全之目的提供个人资料。在此情况下之任何披露，本平台均得免责。 \n第十一条 由于用户将个人密码告知他人或与他人共享注册账户，由此导致的任何个人资料泄露，本平台不负任何责任。 \n第十二条 任何由于计算机问题、黑客攻击、计算机病毒侵入或发作、因政府管制而造成的暂时性关闭等影响网络正常经营的不可抗力而造成的个人资料泄露、丢失、被盗用或被窜改等，本平台均得免责。 \n第十三条 由于与本平台链接的其他网站所造成之个人资料泄露及由此而导致的任何法律争议和后果，本平台均得免责。 \n第十四条 本平台若因线路及非本公司控制范围外的硬件故障或其它不可抗力而导致暂停服务，于暂停服务期间造成的一切不便与损失，本平台不负任何责任。 \n第十五条 除本平台注明之服务条款外，其他一切因使用本平台而引致之任何意外、疏忽、诽谤、版权或知识产权侵犯及其所造成的损失（包括因下载而感染电脑病毒），本平台概不负责，亦不承担任何法律责任。 \n第十六条 若因本平台产生任何诉讼程序的法律争议，将以本平台所有者所在的法院为管辖法院，除非中国法律对此有强制性规定。 \n第十七条 本平台之声明以及其修改权、更新权及最终解释权均属公司所有。 \n第十八条 兹有以上网站法律声明于2020年1月1日公布并生效，用户须仔细阅读并同意本声明。 \n");
    }

    /**
     * Adds nothing beyond the superclass.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 点击同意、不同意的弹窗
     */
    private void protocolDialog() {
        AppDialog dialog = new AppDialog(this);
        // The message is built from five pieces so the two link ranges can be computed from piece
        // lengths instead of searched for.
        String firstText = "欢迎来到" + AppUtils.getAppName() + "！\n\n" +
                "为切实保护由示例法务服务机构运营（以下统称“律所”或“我们”）的示例在线法务平台用户的个人信息，优化用户体验，我们根据现行法规及政策，制定本";
        StringBuilder sb = new StringBuilder(firstText);
        String secondText = "《隐私政策》";
        sb.append(secondText);
        String thirdText = "（“本政策”）。您在使用我们的产品和/或服务（以下统称“服务”）时，我们可能会收集和使用您的相关信息。我们通过本政策向您详细说明我们在您使用互联网律所服务时如何收集、使用、保存、共享和转让这些信息，以及您对您的个人信息享有的相关权利。\n\n更多详情，敬请查阅";
        sb.append(thirdText);
        String fourText = "《隐私政策》";
        sb.append(fourText);
        String fiveText = "全文。\n\n点击同意即代表您接受认可隐私协议及用户协议，授权我们向您提供服务。";
        sb.append(fiveText);
        // trim() leaves the span offsets valid only because the text starts with a non-space
        // character and ends with "。". Leading whitespace would shift every offset.
        SpannableStringBuilder spannableString = new SpannableStringBuilder(sb.toString().trim());
        // First link covers [F, F+6), where F is firstText.length() and 6 is the length of
        // "《隐私政策》".
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Opens the privacy policy page in the browser route, passing a title and the page
                // address.
                ARouter.getInstance().build("/h5/BrowserActivity")
                        .withString("title", "隐私政策")
                        .withString("h5Url", "https://cdn.example/privacyAgreementForLvsuo.html")
                        .navigation();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Keeps the default link styling, then overrides it with an opaque blue and no
                // underline.
                super.updateDrawState(ds);
                //设置文本颜色
                ds.setColor(0xFF6DA6FC);
                //去掉下划线
                ds.setUnderlineText(false);
            }
        }, firstText.length(), firstText.length() + secondText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Second link starts after firstText, secondText and thirdText. With lengths F, 6 and T it
        // covers [F+6+T, F+12+T).
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ARouter.getInstance().build("/h5/BrowserActivity")
                        .withString("title", "隐私政策")
                        .withString("h5Url", "https://cdn.example/privacyAgreementForLvsuo.html")
                        .navigation();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                //设置文本颜色
                ds.setColor(0xFF6DA6FC);
                //去掉下划线
                ds.setUnderlineText(false);
            }
        }, firstText.length() + secondText.length() + thirdText.length(), firstText.length() + secondText.length() + thirdText.length() + fourText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // message() gets the plain string, without spans. The spannable version is put on the
        // message view further down so the links work.
        dialog.title("温馨提示").message(sb.toString()).positiveBtn("同意", new AppDialog.OnClickListener() {
            @Override
            public void onClick(AppDialog dialog) {
                dialog.dismiss();
                // Dismisses first, then saves the flag so next() skips this dialog later, then
                // replaces this activity with StartActivity.
                FristActivity.saveFirstEnterApp(FristActivity.this);
                startActivity(new Intent(FristActivity.this, StartActivity.class));
                finish();
            }
        }).negativeBtn("不同意", new AppDialog.OnClickListener() {
            @Override
            public void onClick(AppDialog dialog) {
                dialog.dismiss();
                // Declining exits the app without saving the flag, so the dialog is shown again on
                // the next start.
                AppManager.getAppManager().appExit(context);
            }
        });
        dialog.getMessageTV().setText(spannableString, TextView.BufferType.NORMAL);
        // ClickableSpan.onClick only fires when the TextView has LinkMovementMethod; without it
        // the links look styled but do nothing.
        dialog.getMessageTV().setMovementMethod(LinkMovementMethod.getInstance());
        dialog.getMessageTV().setGravity(Gravity.START);
        // Not cancelable, so back or an outside tap cannot dismiss it; the user must agree or
        // decline.
        dialog.setCancelable(false);
        dialog.show();
    }
}
