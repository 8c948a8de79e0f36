#!/usr/bin/env bash
# Puts a few sample equations and a custom filter on the running cloud, as the originating content
# creator's approved content, for a try of the app (the tests make their own data). Their fixed
# objectIds keep a second run from adding them twice.
post() { curl -s -X POST -H "X-Parse-Application-Id: YOUR_PARSE_APP_ID" \
    -H "X-Parse-Master-Key: equreka-cloud-master-key" -H "Content-Type: application/json" \
    "http://127.0.0.1:1337/parse/classes/$1" -d "$2" >/dev/null; }
common='"equationCreator":"d5fab422f9b8ef","isEquationApproved":true'
post Equation '{"objectId":"sample1","id":1,"equationName":"Ohm law voltage","equationTag":"physics electricity","equationString":"i*r","equationResultSymbol":"v","equationResultDesc":"voltage (V)","equationLanguage":"en","equationViFlag":1,"equationViDesc":"current (A)","equationVrFlag":1,"equationVrDesc":"resistance (ohm)",'"$common"'}'
post Equation '{"objectId":"sample2","id":2,"equationName":"Kinetic energy","equationTag":"physics energy","equationString":"0.5*m*v^2","equationResultSymbol":"ek","equationResultDesc":"energy (J)","equationLanguage":"en","equationVmFlag":1,"equationVmDesc":"mass (kg)","equationVvFlag":1,"equationVvDesc":"speed (m/s)",'"$common"'}'
post Equation '{"objectId":"sample3","id":3,"equationName":"meter to centimeter","equationTag":"conversion length","equationString":"a*100","equationResultSymbol":"cm","equationResultDesc":"cm","equationLanguage":"en","equationVaFlag":1,"equationVaDesc":"m",'"$common"'}'
post Equation '{"objectId":"sample4","id":4,"equationName":"Luas persegi panjang","equationTag":"matematika luas","equationString":"p*l","equationResultSymbol":"a","equationResultDesc":"luas (m2)","equationLanguage":"id","equationVpFlag":1,"equationVpDesc":"panjang (m)","equationVlFlag":1,"equationVlDesc":"lebar (m)",'"$common"'}'
post CustomFilter '{"objectId":"samplefilter1","id":1,"filterString":"physics","filterLanguage":"en","filterCreator":"d5fab422f9b8ef"}'
echo "sample equations are on the cloud"
