/*
 * Computes loan repayments from string extras: equal total payment each month (等额本息) and equal
 * principal each month (等额本金). It shows the inputs, then the monthly payment, interest and total
 * for the first method, and the first month's payment and interest for the second. All four extras
 * must be present, and the three numeric ones must be numeric strings.
 */
package com.example.loupan.HomeActivity;

import android.os.Bundle;
import android.widget.TextView;

import com.example.loupan.BaseActivity.BaseActivity;
import com.example.loupan.R;

/**
 * Repayment of one loan. Extras: "mortgage" the amount in yuan, "time" the term's index (years - 1),
 * "rate" the yearly rate in percent, "title" the loan type.
 */
public class ResultActivity extends BaseActivity {

    @Override
    protected int setLayout() {
        return R.layout.activity_result;
    }

    @Override
    protected void initView() {
        findViewById(R.id.comm_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        Bundle bundle = getIntent().getExtras();
        ((TextView) findViewById(R.id.comm_title)).setText(bundle.getString("title"));
        // Parsed with parseDouble, so the amount may contain decimals, but a missing or
        // non-numeric extra throws.
        double p = Double.parseDouble(bundle.getString("mortgage"));
        // "time" is a zero-based index. For example "0" means 1 year, which gives n = 12 monthly
        // periods.
        int years = Integer.parseInt(bundle.getString("time")) + 1;
        int n = years * 12;
        // Example: a rate of "6" gives r = 6 / 100 / 12 = 0.005 per month.
        double r = Double.parseDouble(bundle.getString("rate")) / 100 / 12;

        // 等额本息: the same payment every month
        double pow = Math.pow(1 + r, n);
        // Payment is p·r·(1+r)^n / ((1+r)^n − 1). For p = 100000, r = 0.005, n = 12, pow ≈ 1.06168
        // and month ≈ 8606.64. A zero rate would make the denominator 0, so that case falls back
        // to p / n.
        double month = r == 0 ? p / n : p * r * pow / (pow - 1);
        // 等额本金: the same principal every month, plus the interest on what is left
        double first = p / n + p * r;
        // The interest falls by p·r/n each month, so the total is p·r·(n + ... + 1)/n =
        // p·r·(n+1)/2. In the example, 500 × 13 / 2 = 3250.
        double bjInterest = p * r * (n + 1) / 2;

        ((TextView) findViewById(R.id.tv_info)).setText("贷款金额：" + bundle.getString("mortgage") + "元    期限："
                + years + "年" + n + "期    年利率：" + bundle.getString("rate") + "%");
        ((TextView) findViewById(R.id.tv_bx_month)).setText("每月月供：" + String.format("%.2f", month) + "元");
        ((TextView) findViewById(R.id.tv_bx_interest)).setText("支付利息：" + String.format("%.2f", month * n - p) + "元");
        ((TextView) findViewById(R.id.tv_bx_total)).setText("还款总额：" + String.format("%.2f", month * n) + "元");
        ((TextView) findViewById(R.id.tv_bj_first)).setText("首月月供：" + String.format("%.2f", first) + "元");
        ((TextView) findViewById(R.id.tv_bj_interest)).setText("支付利息：" + String.format("%.2f", bjInterest) + "元");
    }

    @Override
    protected void initEvent() {
    }
}
