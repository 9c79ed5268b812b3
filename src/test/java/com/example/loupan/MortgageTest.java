/*
 * Drives the mortgage calculator's two tabs through the UI and checks what reaches the result
 * screen. Each test opens MortgageActivity and gets a tab's form view by fragment index. It fills
 * that form's fields and pickers and taps submit. It then reads either ResultActivity's text or
 * the refusal toast. The two helpers at the bottom tie a tab index to its fragment's view and a
 * refused submit to its toast.
 */
package com.example.loupan;

import static com.example.loupan.HomeTest.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.example.loupan.HomeActivity.MortgageActivity;
import com.example.loupan.HomeActivity.ResultActivity;

import org.junit.Test;

/** 房贷计算's rules: the 公积金 rates, and the checks each form makes before it opens the result. */
public class MortgageTest extends RunsApp {

    @Test
    public void theProvidentFundLoanIsRepaidAtTheChosenRateOverTheChosenYears() {
        MortgageActivity mortgage = start(MortgageActivity.class);
        // Tab 1 is the provident fund form, as the result title checked below confirms.
        View form = form(mortgage, 1);
        HomeTest.type(form, R.id.et_amount, "500000");
        tap(form.findViewById(R.id.rl_Years));
        // Option 19 of the years picker gives 20 years, which is 240 payments, as the info line on
        // the result shows.
        pick(mortgage, 19);
        tap(form.findViewById(R.id.rl_accumulation));
        pick(mortgage, 1);
        tap(form.findViewById(R.id.tv_submit));
        View result = next(mortgage, ResultActivity.class).getWindow().getDecorView();
        assertEquals("公积金贷款", text(result, R.id.comm_title));
        assertEquals("贷款金额：500000元    期限：20年240期    年利率：3.575%", text(result, R.id.tv_info));
        assertEquals("每月月供：2919.11元", text(result, R.id.tv_bx_month));
        // Equal payments: the interest is 240 times the unrounded payment less the principal,
        // 200585.28, not 240 × 2919.11 − 500000 = 200586.40.
        assertEquals("支付利息：200585.28元", text(result, R.id.tv_bx_interest));
        // Equal principal: the first payment is 500000 / 240 = 2083.33 of principal plus 500000 ×
        // 3.575% / 12 = 1489.58 of interest, 3572.92 in all. Total interest is 1489.58 × 241 / 2 =
        // 179494.79.
        assertEquals("首月月供：3572.92元", text(result, R.id.tv_bj_first));
        assertEquals("支付利息：179494.79元", text(result, R.id.tv_bj_interest));
    }

    @Test
    public void eachFormNamesTheFirstMissingFieldAndOpensNoResult() {
        MortgageActivity mortgage = start(MortgageActivity.class);
        // Tab 0 is the commercial form. Its refusals come one at a time, in the order its checks
        // run.
        View business = form(mortgage, 0);
        submit(business, "请输入金额");
        HomeTest.type(business, R.id.et_amount, "9999");
        submit(business, "金额需大于10000");
        // 9999 is refused and 10000 passes, so 10000 itself is accepted.
        HomeTest.type(business, R.id.et_amount, "10000");
        submit(business, "请选择年限");
        tap(business.findViewById(R.id.rl_Years));
        pick(mortgage, 0);
        submit(business, "请选择利率方式");
        tap(business.findViewById(R.id.rl_interest));
        // Option 1 of the rate method is the one that then asks for basis points.
        pick(mortgage, 1);
        submit(business, "请输入基点");
        // A lone minus sign is what the field holds partway through typing "-10", and the form
        // must take it without failing.
        HomeTest.type(business, R.id.et_basic, "-"); // typed a character at a time
        HomeTest.type(business, R.id.et_basic, "-10");
        // Entering basis points fills the commercial rate field. That field stays editable, and
        // emptying it gives its own refusal.
        assertEquals("4.80", text(business, R.id.et_Commercial));
        HomeTest.type(business, R.id.et_Commercial, "");
        submit(business, "请输入商贷利率");

        // The fund form keeps its own field state. It applies the same amount and years checks,
        // then asks for a rate instead of basis points.
        View fund = form(mortgage, 1);
        submit(fund, "请输入金额");
        HomeTest.type(fund, R.id.et_amount, "5000");
        submit(fund, "金额需大于10000");
        HomeTest.type(fund, R.id.et_amount, "20000");
        submit(fund, "请选择年限");
        tap(fund.findViewById(R.id.rl_Years));
        pick(mortgage, 0);
        submit(fund, "请选择利率");
        // None of the refused submits may have started ResultActivity.
        assertNull(shadowOf(mortgage).getNextStartedActivity());
    }

    @Test
    public void anAmountOfElevenDigitsOpensTheResultInBothForms() {
        // Unlike the tests above, this one reaches the calculator from MainActivity after a login.
        MainActivity main = login();
        tap(main, R.id.tv_FangDai);
        MortgageActivity mortgage = next(main, MortgageActivity.class);
        // The pickers each tab needs: years and rate method for the commercial form, years and
        // fund rate for the fund form.
        int[][] picks = {{R.id.rl_Years, R.id.rl_interest}, {R.id.rl_Years, R.id.rl_accumulation}};
        for (int tab = 0; tab < 2; tab++) {
            View form = form(mortgage, tab);
            // 12000000000 is larger than an int can hold (2147483647), so the amount must travel
            // as text.
            HomeTest.type(form, R.id.et_amount, "12000000000");
            for (int id : picks[tab]) {
                tap(form.findViewById(id));
                pick(mortgage, 0);
            }
            if (tab == 0) {
                // A basis point value of 0 is enough to pass the commercial form's check.
                HomeTest.type(form, R.id.et_basic, "0");
            }
            tap(form.findViewById(R.id.tv_submit));
            // The amount reaches ResultActivity unchanged, as the string extra "mortgage".
            assertEquals("12000000000", next(mortgage, ResultActivity.class).getIntent().getStringExtra("mortgage"));
        }
    }

    private static View form(MortgageActivity mortgage, int tab) {
        // The fragment manager lists the fragments in tab order, and the form is the fragment's
        // root view.
        return mortgage.getSupportFragmentManager().getFragments().get(tab).getView();
    }

    private static void submit(View form, String refusal) {
        tap(form.findViewById(R.id.tv_submit));
        // Only the most recent toast is compared: the one shown by this tap, after the settle
        // inside tap.
        assertEquals(refusal, toast());
    }
}
